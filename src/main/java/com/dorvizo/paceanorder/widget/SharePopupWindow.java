/*
 * Shows a full-window share panel and sends a web link card, with title, description and
 * thumbnail, through the Umeng share SDK to WEIXIN, WEIXIN_CIRCLE, SINA or QQ. The constructor
 * inflates the layout, shows the popup at once and wires each panel row to a share call; the back
 * area and tv_findsh only dismiss the popup. Every share call reads the content fields that
 * setStoreName fills. Because the panel is already visible when the constructor returns,
 * setStoreName should run right after construction. Results come back through umShareListener,
 * which shows a toast per platform for success, failure and cancel.
 */
package com.dorvizo.paceanorder.widget;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.dorvizo.paceanorder.R;
import com.dorvizo.paceanorder.util.StringUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class SharePopupWindow {
    View popupView;
    TextView tv_findsh;
    PopupWindow mPopupWindow;
    LinearLayout rl_weixin,llerweima,llweixincentent,llfuzhi;

    Context context;
    /**
     * These fields hold the share content. They stay null until setStoreName runs, and each share
     * call reads them at the moment of the tap.
     */
    String share_detail;
    String share_title;
    String share_url;
    String share_icon;

    /**
     * The context is cast to Activity when sharing, so callers must pass an Activity.
     */
    public SharePopupWindow(final Context context) {
        this.context = context;


        popupView = LayoutInflater.from(context).inflate(R.layout.popupwindow_ditui_shaare_view, null);

        // MATCH_PARENT on both axes makes the popup cover the whole window. The final true makes
        // it focusable, so it receives key events such as back.
        mPopupWindow = new PopupWindow(popupView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, true);
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mPopupWindow.showAtLocation(popupView, Gravity.BOTTOM, 0, 0);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        // A non-null background drawable, here an empty BitmapDrawable, is what lets outside
        // touches dismiss the popup on older platform versions.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable(context.getResources(), (Bitmap) null));
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });

        FrameLayout flBack = (FrameLayout) popupView.findViewById(R.id.flBack);
        flBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });
        tv_findsh = (TextView) popupView.findViewById(R.id.tv_findsh);
        tv_findsh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });

        // The rows map to platforms as follows: rl_weixin to WEIXIN, llweixincentent to
        // WEIXIN_CIRCLE, llerweima to SINA and llfuzhi to QQ.
        rl_weixin = (LinearLayout) popupView.findViewById(R.id.rl_weixin);
        rl_weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webShare(SHARE_MEDIA.WEIXIN);
            }
        });
        llweixincentent = (LinearLayout) popupView.findViewById(R.id.llweixincentent);
        llweixincentent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webShare(SHARE_MEDIA.WEIXIN_CIRCLE);
            }
        });
        llerweima = (LinearLayout) popupView.findViewById(R.id.llerweima);
        llerweima.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only this target checks that the app's package is installed; if it is missing, a
                // toast is shown and nothing is shared.
                if (!StringUtils.isInstalled(context,"com.sina.weibo")) {
                    Toast.makeText(context, "手机未安装微博！", Toast.LENGTH_LONG).show();
                    return;
                }
                // Weibo also gets the link in the description.
                webShareLinkInDescription(SHARE_MEDIA.SINA);
            }
        });
        llfuzhi = (LinearLayout) popupView.findViewById(R.id.llfuzhi);
        llfuzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This row shares the same link card as WEIXIN, with the plain description.
                webShare(SHARE_MEDIA.QQ);
            }
        });
    }

    //复制分享链接
    public void onClickCopy() {
        // Copies share_url as plain text through the older setText method of ClipboardManager,
        // then confirms with a toast.
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setText(share_url);
        Toast.makeText(context, "复制成功，可以发给朋友们了。", Toast.LENGTH_LONG).show();
    }

    //设置商品的分享内容包括标题，图片，URL;
    public void setStoreName(String detail, String title, String url, String icon) {
        // Only stores the values; nothing is sent until a row is tapped, so new values apply to
        // the next share.
        this.share_detail = detail;
        this.share_title = title;
        this.share_url = url;
        this.share_icon = icon;
    }


    /*分享网页，描述中附带链接*/
    private void webShareLinkInDescription(SHARE_MEDIA shareType) {
        // Builds the same link card as webShare, but the description is detail and url joined with
        // no separator; for example, "abc" and "xyz" give "abcxyz".
        UMImage image = new UMImage(context, share_icon);
        UMWeb web = new UMWeb(share_url);
        web.setTitle(share_title);//标题
        web.setDescription(share_detail + share_url);//描述
        web.setThumb(image);
        // ShareAction needs an Activity, hence the cast, and umShareListener receives the outcome.
        new ShareAction((Activity) context).setPlatform(shareType).setCallback(umShareListener).withMedia(web).share();
    }

    /**
     * Sends the link card with the description exactly as passed to setStoreName.
     */
    private void webShare(SHARE_MEDIA shareType) {
        UMImage image = new UMImage(context, share_icon);
        UMWeb web = new UMWeb(share_url);
        web.setTitle(share_title);//标题
        web.setDescription(share_detail);//描述
        web.setThumb(image);


        new ShareAction((Activity) context)
                .setPlatform(shareType)
                .setCallback(umShareListener)
                .withMedia(web)
                .share();
    }


    /**
     * The field initialiser runs before the constructor body, so the listener already exists when
     * the first share can happen. Toasts cover only the four platforms this panel offers; any
     * other platform produces no message.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Success toasts are short and name the platform that finished the share.
            if (platform == SHARE_MEDIA.WEIXIN) {
                Toast.makeText(context, "微信分享成功啦", Toast.LENGTH_SHORT).show();
            } else if (platform == SHARE_MEDIA.WEIXIN_CIRCLE) {
                Toast.makeText(context, "微信朋友圈分享成功啦", Toast.LENGTH_SHORT).show();
            } else if (platform == SHARE_MEDIA.SINA) {
                Toast.makeText(context, "新浪微博分享成功啦", Toast.LENGTH_SHORT).show();
            } else if (platform == SHARE_MEDIA.QQ) {
                Toast.makeText(context, "QQ分享成功啦", Toast.LENGTH_SHORT).show();
            }
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // The Throwable t is not shown to the user; only a platform-specific failure toast
            // appears.
            if (platform == SHARE_MEDIA.WEIXIN) {
                Toast.makeText(context, "微信分享失败啦", Toast.LENGTH_SHORT).show();
            } else if (platform == SHARE_MEDIA.WEIXIN_CIRCLE) {
                Toast.makeText(context, "微信朋友圈分享失败啦", Toast.LENGTH_SHORT).show();
            } else if (platform == SHARE_MEDIA.SINA) {
                Toast.makeText(context, "新浪微博分享失败啦", Toast.LENGTH_SHORT).show();
            } else if (platform == SHARE_MEDIA.QQ) {
                Toast.makeText(context, "QQ分享失败啦", Toast.LENGTH_SHORT).show();
            }
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            // Cancellation gets its own toast, separate from failure.
            if (platform == SHARE_MEDIA.WEIXIN) {
                Toast.makeText(context, "微信分享取消了", Toast.LENGTH_SHORT).show();
            } else if (platform == SHARE_MEDIA.WEIXIN_CIRCLE) {
                Toast.makeText(context, "微信朋友圈分享取消了", Toast.LENGTH_SHORT).show();
            } else if (platform == SHARE_MEDIA.SINA) {
                Toast.makeText(context, "新浪微博分享取消了", Toast.LENGTH_SHORT).show();
            } else if (platform == SHARE_MEDIA.QQ) {
                Toast.makeText(context, "QQ分享取消了", Toast.LENGTH_SHORT).show();
            }
        }
    };

    public void showPopupWindow() {
        // Centres the popup in the window, reusing the popupView and window built by the
        // constructor, so no new layout is inflated.
        mPopupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);
    }
}
