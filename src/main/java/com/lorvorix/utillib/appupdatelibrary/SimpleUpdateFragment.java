/*
 * Builds the dialog view from versionInfo. The update button starts the base class download and
 * puts the dialog in a locked downloading state. The two hooks then show progress or restore the
 * buttons for a retry.
 */
package com.lorvorix.utillib.appupdatelibrary;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lorvorix.utillib.R;

/**
 * The update dialog: title, content, "立即更新" (download and install, with a progress bar) and,
 * unless the update is a must, "以后再说".
 */
public class SimpleUpdateFragment extends BaseUpdateDialogFragment {

    private ProgressBar progressBar;
    private TextView btnUpdate;
    private TextView btnLater;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.utillib_update_dialog, container, false);
        ((TextView) view.findViewById(R.id.utillib_update_title)).setText(versionInfo.getString("title"));
        TextView content = (TextView) view.findViewById(R.id.utillib_update_content);
        content.setText(versionInfo.getString("content"));
        // Content is hidden when null or empty.
        content.setVisibility(TextUtils.isEmpty(versionInfo.getString("content")) ? View.GONE : View.VISIBLE);
        progressBar = (ProgressBar) view.findViewById(R.id.utillib_update_progress);
        btnUpdate = (TextView) view.findViewById(R.id.utillib_update_now);
        btnLater = (TextView) view.findViewById(R.id.utillib_update_later);
        // A required update never shows the skip button.
        btnLater.setVisibility(isMustUp() ? View.GONE : View.VISIBLE);
        btnLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While downloading the dialog stays open.
                btnUpdate.setEnabled(false);
                btnUpdate.setText("正在下载");
                btnLater.setVisibility(View.GONE);
                // Not cancellable during the download even for an optional update;
                // onDownloadFailed restores cancelability by mustup.
                setCancelable(false);
                progressBar.setProgress(0);
                progressBar.setVisibility(View.VISIBLE);
                // Success dismisses the dialog through the base class, so no success hook is
                // needed here.
                startDownload();
            }
        });
        return view;
    }

    @Override
    protected void onDownloadProgress(int percent) {
        // The percent fits the bar's range only if the layout leaves its maximum at the default
        // 100.
        progressBar.setProgress(percent);
        btnUpdate.setText("正在下载 " + percent + "%");
    }

    @Override
    protected void onDownloadFailed() {
        // The same update button serves as retry and runs startDownload again.
        btnUpdate.setEnabled(true);
        btnUpdate.setText("重新下载");
        btnLater.setVisibility(isMustUp() ? View.GONE : View.VISIBLE);
        setCancelable(!isMustUp());
        progressBar.setVisibility(View.GONE);
    }
}
