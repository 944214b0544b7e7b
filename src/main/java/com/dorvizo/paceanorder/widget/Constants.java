package com.dorvizo.paceanorder.widget;

/**
 * <b>描述</b>：常用的常量
 */

public class Constants {
    /**
     * 手机的屏幕宽度
     **/
    public static int SCREEN_WIDTH = 0;
    /**
     * 手机的屏幕高度
     **/
    public static int SCREEN_HEIGHT = 0;
    /**
     * 手机的状态栏高度
     **/
    public static int STATUS_BAR_HEIGHT = 0;


    /**
     * 事件触发
     */

    public static class Event {

        /**
         * LBS定位成功
         */
        public static final int LBS_OK = 1000;

        /**
         * LBS定位失败
         */
        public static final int LBS_NO = 1001;


    }



    /*
     * 文件下载和更新
     */
    public static class UpdateEvent {
        /**
         * 检查更新
         **/
        public static final int CHECK_UPDATE = 1002;
        /**
         * 设置最大值
         **/
        public static final int SET_MAX = 100;
        /**
         * 开始更新
         **/
        public static final int START_UPDATE = 1003;
        /**
         * 正在更新
         **/
        public static final int UPDATEING = 1004;
        /**
         * 设置进度
         **/
        public static final int SET_PROGRESS = 101;
        /**
         * 更新完成
         **/
        public static final int UPDATE_END = 1005;
        /**
         * 更新错误
         **/
        public static final int UPDATE_ERROR = 1006;
        /**
         * 设置进度显示样式
         **/
        public static final int SET_PROGRESS_FORMAT = 102;
    }
    /*
    * 领取福袋
    */
    public static class GetLuckBag {

        /**
         * 领取成功
         */
        public static final int GET_OK = 1007;

        /**
         * 领取失败
         */
        public static final int GET_ERROR = 1008;
    }
    /*
    * 获取国家列表
    */
    public static class GetCountryList {

        /**
         * 成功
         */
        public static final int GET_COUNTRY_OK = 1009;

        /**
         * 失败
         */
        public static final int GET_COUNTRY_FAIL = 1010;
    }
}
