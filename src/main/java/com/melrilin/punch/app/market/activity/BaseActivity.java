/*
 * Base activity for the app's screens. On create it calls AppUtils.ensureInit and tints the status
 * bar, and it reports each resume and pause to StatTracker. The stopped flag is set from onStop
 * until the next onStart, and in that span back presses and the toolbar up button are ignored.
 * After state is saved, it reaches the fragment controller through reflection and calls
 * noteStateNotSaved on it, caching the controller and method for later calls.
 */
package com.melrilin.punch.app.market.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.torsavio.chongdianduoduo.charge.money.android.R;
import com.melrilin.punch.app.stat.StatTracker;
import com.melrilin.punch.app.utils.AppUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class BaseActivity extends AppCompatActivity {
    public Method fragmentNoteStateMethod;
    public Object fragmentManager;
    public boolean stopped = false;
    public String[] superClassNames = new String[]{"Activity", "FragmentActivity"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.ensureInit();
        this.applyStatusBarColor();
    }

    @Override
    public void onResume() {
        super.onResume();
        StatTracker.getInstance().onActivityResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        StatTracker.getInstance().onActivityPause(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        this.stopped = false;
    }

    @Override
    public void onStop() {
        // The flag is raised before super.onStop, so it is already set for the whole stop.
        this.stopped = true;
        super.onStop();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Runs after super has saved the state, so the controller is told its state counts as
        // unsaved again.
        this.noteFragmentStateNotSaved();
    }

    public void applyStatusBarColor() {
        // Status bar coloring needs API 21, so older devices keep the theme's color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.getWindow().setStatusBarColor(this.getResources().getColor(R.color.clean_blue));
        }

    }

    // Calls noteStateNotSaved() on the activity's fragment controller through reflection
    public final void noteFragmentStateNotSaved() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            try {
                // Both are cached only after a full successful lookup, so later saves skip the
                // reflection search.
                if (this.fragmentNoteStateMethod != null && this.fragmentManager != null) {
                    this.fragmentNoteStateMethod.invoke(this.fragmentManager);
                    return;
                }

                Class<?> activityClass = this.getClass();

                // The walk starts at the direct superclass and stops at the first ancestor named
                // Activity or FragmentActivity. For an AppCompatActivity subclass FragmentActivity
                // comes first, and Activity is always an ancestor, so the loop ends.
                do {
                    activityClass = activityClass.getSuperclass();
                } while(!this.superClassNames[0].equals(activityClass.getSimpleName()) && !this.superClassNames[1].equals(activityClass.getSimpleName()));

                Field fragmentsField = this.findDeclaredField(activityClass, "mFragments");
                if (fragmentsField == null) {
                    return;
                }

                // The controller is cached here even if the method lookup below fails, and the
                // next call then repeats the search.
                this.fragmentManager = fragmentsField.get(this);
                this.fragmentNoteStateMethod = this.findDeclaredMethod(this.fragmentManager, "noteStateNotSaved");
                if (this.fragmentNoteStateMethod == null) {
                    return;
                }

                this.fragmentNoteStateMethod.invoke(this.fragmentManager);
            } catch (Exception e) {
            }

        }
    }

    public final Field findDeclaredField(Class<?> cls, String name) throws NoSuchFieldException {
        if (cls == null) {
            throw new NoSuchFieldException();
        } else {
            // getDeclaredField looks only in this one class, not its parents, and throws
            // NoSuchFieldException when the name is absent.
            Field field = cls.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        }
    }

    public final Method findDeclaredMethod(Object target, String name, Class<?>... parameterTypes) {
        Class<?> cls = target.getClass();

        // Searches from the runtime class upward, returning the first declared match and stopping
        // before Object. It returns null when no class declares the method.
        while(cls != Object.class) {
            try {
                return cls.getDeclaredMethod(name, parameterTypes);
            } catch (Exception e) {
                cls = cls.getSuperclass();
            }
        }

        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up button finishes only while the activity is visible and not already finishing;
        // otherwise, even for home, the event goes to super.
        if (item.getItemId() == android.R.id.home && !this.isFinishing() && !this.stopped) {
            this.finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        // Back presses that arrive after onStop or during finishing are dropped.
        if (!this.stopped && !this.isFinishing()) {
            super.onBackPressed();
        }
    }
}
