/*
 * Returns the app's distribution channel as ChannelUtils reads it from the application context.
 */
package unnamed;

import com.melrilin.punch.app.App;
import com.melrilin.punch.app.utils.ChannelUtils;

public class ChannelInfo {

    public static String getChannel() {
        return ChannelUtils.getChannel(App.getContext());
    }
}
