/*
 * Shows the pending upgrade from the Beta library: the version name, the feature text, an update
 * button whose label follows the download status, and a close button. The download listener is
 * registered in onCreate and removed in onDestroy. Both that listener and the update tap relabel
 * the button through updateButtonText.
 */
package com.lc.heartlian.bugly;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.heartlian.R;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.download.DownloadListener;
import com.tencent.bugly.beta.download.DownloadTask;

public class UpgradeActivity extends Activity {
    private TextView versionText, featureText;
    private TextView updateButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because the platform rejects window features requested
        // after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_new_version);
        ImageView deleteButton = (ImageView) findViewById(R.id.new_version_delete);
        versionText = (TextView) findViewById(R.id.new_version_ver1);
        featureText = (TextView) findViewById(R.id.new_version_ver2);
        updateButton = (TextView) findViewById(R.id.new_version_updata);
        versionText.setText("V " + Beta.getUpgradeInfo().versionName);
        featureText.setText(Beta.getUpgradeInfo().newFeature);
        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starting the download returns the task, so the label is refreshed at once. If
                // the task's status is then 2, the screen closes.
                DownloadTask task = Beta.startDownload();
                updateButtonText(task);
                if (task.getStatus() == 2) {
                    finish();
                }
            }
        });
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With upgrade type 2, closing ends the whole process. Otherwise it cancels the
                // download and closes only this screen.
                if (Beta.getUpgradeInfo().upgradeType == 2) {
                    finish();
                    System.exit(0);
                } else {
                    Beta.cancelDownload();
                    finish();
                }
            }
        });
        Beta.registerDownloadListener(new DownloadListener() {
            @Override
            public void onReceive(DownloadTask downloadTask) {
                updateButtonText(downloadTask);
            }

            @Override
            public void onCompleted(DownloadTask downloadTask) {
                updateButtonText(downloadTask);
            }

            @Override
            public void onFailed(DownloadTask downloadTask, int code, String message) {
                updateButtonText(downloadTask);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the library from calling back into this screen's button after the screen is gone.
        Beta.unregisterDownloadListener();
    }

    /**
     * Maps the task status to a label: 0, 4 and 5 give "开始下载", 1 gives "安装", 2 gives "暂停", and 3
     * gives "继续下载". Any other value keeps the current text.
     */
    private void updateButtonText(DownloadTask task) {
        int status = task.getStatus();
        switch (status) {
            case 0:
            case 4:
            case 5:
                updateButton.setText("开始下载");
                break;
            case 1:
                updateButton.setText("安装");
                break;
            case 2:
                updateButton.setText("暂停");
                break;
            case 3:
                updateButton.setText("继续下载");
                break;
            default:
                break;
        }
    }
}
