/*
 * Supplies the ad unit id string for each ad placement in the app. Most getters first call the
 * static isAdBlocked check, which combines three App flags. They return an empty string while ads
 * are blocked and a fixed id otherwise. A few getters delegate to another getter instead of
 * holding their own id, and several placements share one id. The getters from getHomeAdId onward
 * return their value without consulting isAdBlocked.
 */
package com.melrilin.punch.app.constant.adunit;

import com.melrilin.punch.app.App;

public class AdUnitIds {

    /**
     * 是否屏蔽广告
     */
    public static boolean isAdBlocked() {
        // Returns true as soon as any one of the three flags is set; each branch returns the same
        // value, so the order of the checks does not change the result.
        if (App.isAdFreeUser()) {
            return true;
        }
        if (App.isAuditMode()) {
            return true;
        }
        if (App.isAdTestMode()) {
            return true;
        }
        // Reached only when the ad-free, audit and ad test flags are all false.
        return false;
    }

    // 配置激励视频广告 id
    public String getRewardVideoAdId() {
        return isAdBlocked() ? "" : "";
    }

    // 配置 Banner 广告 id
    public String getBannerAdId() {
        return isAdBlocked() ? "" : "c6ad4dc1-32d7-4437-8976-c3c3884fa275";
    }

    // 配置 NativeBanner 广告 id
    public String getNativeBannerAdId() {
        return isAdBlocked() ? "" : "17b516a7-142a-4d5f-bdd9-0b2243e9b68f";
    }

    // 配置 Feed 相关广告的广告id
    public String getFeedAdId() {
        return isAdBlocked() ? "" : "c6ad4dc1-32d7-4437-8976-c3c3884fa275";
    }

    // 与主功能原生广告位相同
    public String getDefaultNativeAdId() {
        // Holds no id of its own, so it follows getNativeAdId, including that getter's empty
        // result while ads are blocked.
        return getNativeAdId();
    }

    // 配置 Draw广告的广告id
    public String getDrawAdId() {
        return isAdBlocked() ? "" : "";
    }

    // 配置 Splash广告的广告id
    public String getSplashAdId() {
        return isAdBlocked() ? "" : "";
    }

    // 退出界面广告位id
    public String getExitAdId() {
        return isAdBlocked() ? "" : "ec142b27-015f-44a4-9c83-92aedc3d1a47";
    }

    // 通知栏手机加速广告位id
    public String getBoostAdId() {
        // Shares its unblocked id with getCleanAdId.
        return isAdBlocked() ? "" : "169fec96-f787-44a6-951a-002152f45396";
    }

    // APP防流氓预留广告id
    public String getReserveAdId() {
        return isAdBlocked() ? "" : "82b29c0e-b213-4e35-abfb-431ef0f7820a";
    }

    // 清理广告id
    public String getCleanAdId() {
        return isAdBlocked() ? "" : "169fec96-f787-44a6-951a-002152f45396";
    }

    // 弹窗广告id
    public String getPopupAdId() {
        return isAdBlocked() ? "" : "b64e304a-830b-4017-92b3-3ed2db601cb2";
    }

    // 欢迎界面广告id
    public String getWelcomeAdId() {
        return isAdBlocked() ? "" : "fc54d373-fde8-4479-9bd5-093dc005e188";
    }

    // 通知栏信息流广告位id
    public String getNotifyAdId() {
        // The blocking check happens here because getDefaultAdId itself is ungated; when unblocked
        // this returns the shared default id, the same string the banner and feed slots use.
        return isAdBlocked() ? "" : getDefaultAdId();
    }

    // 主功能原生广告位id
    public String getNativeAdId() {
        return isAdBlocked() ? "" : "0e526d6a-0644-4cad-a9fc-b41292040d4c";
    }

    // 充电界面广告id
    public String getChargeAdId() {
        return isAdBlocked() ? "" : "";
    }

    // 任务中心 广告id
    public String getTaskAdId() {
        return isAdBlocked() ? "" : "";
    }

    // 签到广告位
    public String getSignInAdId() {
        return isAdBlocked() ? "" : "bed4ed62-efcc-40bd-81cf-de04e9b019ee";
    }

    // 红包广告位
    public String getRedPacketAdId() {
        return isAdBlocked() ? "" : "10336342-e15f-4c87-8b05-6c6bb9beee36";
    }

    public String getCoinAdId() {
        return isAdBlocked() ? "" : "eb4f7bb8-0644-4d0e-b1dd-fea81314a2c4";
    }

    public String getSpinAdId() {
        return isAdBlocked() ? "" : "c51c9e7b-2fae-413c-b31d-544645dc8016";
    }

    public String getTimerAdId() {
        return isAdBlocked() ? "" : "18c6e0cf-9536-4ac5-a2f2-cf15701bc726";
    }

    // 广告位 领取翻倍
    public String getGiftAdId() {
        return isAdBlocked() ? "" : "02834728-2699-42ae-ac92-80a6e92ef7e7";
    }

    // 广告位 提现
    public String getWithdrawAdId() {
        return isAdBlocked() ? "" : "78928d19-875e-4f3f-87a9-59c90838749f";
    }

    // 广告位 奖励
    public String getRewardAdId() {
        // Same pattern as getNotifyAdId, so when ads are not blocked both slots resolve to the one
        // default id.
        return isAdBlocked() ? "" : getDefaultAdId();
    }

    // 广告位 电池
    public String getBatteryAdId() {
        return isAdBlocked() ? "" : "f5ff4a03-a47d-4c5a-95e8-19263430a7f6";
    }

    // 广告位 结果
    public String getResultAdId() {
        // Shares its unblocked id with getBatteryAdId.
        return isAdBlocked() ? "" : "f5ff4a03-a47d-4c5a-95e8-19263430a7f6";
    }

    // 打开应用查看视频的广告位id
    public String getVideoAdId() {
        return isAdBlocked() ? "" : "";
    }

    // 视频悬浮的广告位
    public String getWallAdId() {
        return isAdBlocked() ? "" : "ce95a4a8-4321-41d3-8682-795bcf3f4a9a";
    }

    // 任务中心查看视频广告位
    public String getTaskVideoAdId() {
        return isAdBlocked() ? "" : "";
    }

    // 奖励广告位
    public String getBonusAdId() {
        // Shares its unblocked id with getWallAdId.
        return isAdBlocked() ? "" : "ce95a4a8-4321-41d3-8682-795bcf3f4a9a";
    }

    // 视频浏览的广告位
    public String getBrowseAdId() {
        return isAdBlocked() ? "" : "";
    }

    // 默认主页广告位id
    public String getHomeAdId() {
        // Ungated, so it returns this id even for ad-free users or in audit or test mode; the
        // value equals getExitAdId's unblocked id.
        return "ec142b27-015f-44a4-9c83-92aedc3d1a47";
    }

    //  事件 返回广告
    public String getBackAdId() {
        return "58ca6390-f756-4f0f-bb10-86845c665907";
    }

    // 事件 开机广告
    public String getStartAdId() {
        return "3706e961-a2d1-4940-adf4-201f8f614d93";
    }

    // 事件 退出广告
    public String getMainAdId() {
        return "bd7653c9-c4d7-465b-a711-5c44135d83f6";
    }

    // 事件 点击悬浮wallAD
    public String getFloatAdId() {
        return "0ac44993-6e56-4cc2-9b2e-20c923076d24";
    }

    // 插屏广告
    public String getOfferAdId() {
        return "ae54b553-df00-4b9f-ac62-f2d04b273097";
    }

    // 未使用广告ID
    public String getUnusedAdId() {
        return "";
    }

    // null广告ID
    public String getNoneAdId() {
        return "";
    }

    // nativeBanner-2
    public String getBannerTwoAdId() {
        return "094b5b2b-cce2-4d1c-8a86-2006eaf3e0fa";
    }

    // 视频界面第二个广告位
    public String getVideoExitAdId() {
        return "1e784692-8f5a-4e94-8768-51fd545105c4";
    }

    // 推荐视频界面关闭按钮右边的广告位
    public String getVideoCloseAdId() {
        return "1e784692-8f5a-4e94-8768-51fd545105c4";
    }

    /**
     * Ungated shared id; getNotifyAdId and getRewardAdId apply the blocking check before returning
     * it.
     */
    public String getDefaultAdId() {
        return "c6ad4dc1-32d7-4437-8976-c3c3884fa275";
    }

    public String getFallbackAdId() {
        // Same string as getWithdrawAdId's unblocked id, but returned without any blocking check.
        return "78928d19-875e-4f3f-87a9-59c90838749f";
    }

    public String getTestAdId() {
        return "efd418ef-f1c7-4f56-b6f9-123afa68708f";
    }
}
