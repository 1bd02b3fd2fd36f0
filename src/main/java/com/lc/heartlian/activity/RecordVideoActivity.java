/*
 * Records an MP4 clip from the camera and microphone into the app's external cache directory,
 * started and stopped by one button. When recording ends it hands the file path and a thumbnail to
 * a callback and closes. start stores that callback in a static field before launching the screen,
 * so a finished recording is only delivered when the screen was opened through start. The recorder
 * field also holds the screen's state: null means idle and non-null means recording. onDestroy
 * releases any recorder still open.
 */
package com.lc.heartlian.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaRecorder;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import com.lc.heartlian.R;

import java.io.File;

public class RecordVideoActivity extends BaseActivity {

    public interface VideoRecordListener {
        void onRecordFinished(String path, Bitmap thumb);
    }

    /**
     * Static so that start can set the callback before an instance exists; the instance reads it
     * when recording stops.
     */
    public static VideoRecordListener listener;

    public static void start(Activity activity, VideoRecordListener videoRecordListener) {
        listener = videoRecordListener;
        activity.startActivity(new Intent(activity, RecordVideoActivity.class));
    }

    private MediaRecorder recorder;
    private String path;
    private TextView record;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_video);
        final SurfaceView surfaceView = findViewById(R.id.record_video_surface);
        record = findViewById(R.id.record_video_record);
        record.setText(R.string.lz);
        record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The recorder field is the state switch: null means this click starts a
                // recording, and non-null means it stops the current one.
                if (recorder == null) {
                    // A fresh file name is built from the current millisecond time, so each
                    // recording gets its own file.
                    path = new File(getExternalCacheDir(), System.currentTimeMillis() + ".mp4").getAbsolutePath();
                    recorder = new MediaRecorder();
                    try {
                        // MediaRecorder needs this order: sources, then the output format, then
                        // encoders and the output file, then prepare and start. Moving a call
                        // breaks the sequence and it throws.
                        recorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
                        recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
                        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                        recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
                        recorder.setOutputFile(path);
                        recorder.setPreviewDisplay(surfaceView.getHolder().getSurface());
                        recorder.prepare();
                        recorder.start();
                        // The button switches to the tz text only after start succeeds, so a
                        // failed setup leaves it showing lz.
                        record.setText(R.string.tz);
                    } catch (Exception e) {
                        // On any setup failure the half-built recorder is released and the field
                        // is reset, so the next click tries again from scratch.
                        e.printStackTrace();
                        recorder.release();
                        recorder = null;
                    }
                } else {
                    try {
                        // stop throws a RuntimeException when no usable data was captured, for
                        // example when stop comes right after start.
                        recorder.stop();
                    } catch (RuntimeException e) {
                        // In that case the partial file is deleted, the state returns to idle and
                        // the screen stays open for another try.
                        recorder.release();
                        recorder = null;
                        new File(path).delete();
                        record.setText(R.string.lz);
                        return;
                    }
                    recorder.release();
                    recorder = null;
                    // The thumbnail is made from the saved file at MINI_KIND size before finish,
                    // and the path and image are passed together.
                    listener.onRecordFinished(path, ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND));
                    finish();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // If the screen is destroyed mid-recording, releasing here frees the camera and
        // microphone.
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
        // The caller's listener is kept when the screen is only recreated for a configuration change.
        if (!isChangingConfigurations()) listener = null;
        super.onDestroy();
    }
}
