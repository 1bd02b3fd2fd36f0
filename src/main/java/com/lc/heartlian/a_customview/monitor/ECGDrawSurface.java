/*
 * Plots batches of samples as a moving line on a transparent SurfaceView. setData hands over an
 * array and raises dataReady. A DrawThread started in surfaceCreated loops while running and, once
 * data is ready, calls drawWaveform while holding the holder's monitor. drawWaveform locks only
 * the strip from currentX onward, draws a segment from each point to the next and wraps to the
 * left edge at the surface width, carrying currentX and previousY into the next batch. onMeasure
 * supplies the size and baseline, setGridPixel supplies the step sizes, and surfaceDestroyed stops
 * and joins the thread.
 */
package com.lc.heartlian.a_customview.monitor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * 绘制View类：绘制波形
 */
public class ECGDrawSurface extends SurfaceView implements SurfaceHolder.Callback {

    private static final String TAG = "ECGDrawSurface.TAG";

    private float nextX = 0f;//记录上一次绘制的路径的终点位置
    private float currentX = 0f;//记录上次绘制点的x位置
    private float currentY = 0f;//记录上次绘制的y位置
    private float previousY = 0f;//点绘时记录上一个点的Y轴的位置
    private boolean dataReady = false;//数据是否准备好
    /**
     * While this is true, the next sample only sets previousY and draws nothing, so a new trace is
     * not joined to the old one.
     */
    private boolean firstSample = true;
    private int surfaceWidth;//控件的宽度
    private int surfaceHeight;//控件的高度

    private Canvas canvas = null;//画布
    private SurfaceHolder holder = null;
    private DrawThread drawThread = null;
    private Paint linePaint = null;//画波形的笔
    private Path path = null;
    private int baselineY = 0;//基线
    private double[] waveData;

    public ECGDrawSurface(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint = new Paint();
        path = new Path();
        holder = getHolder();
        holder.addCallback(this);

        // 设置Surface支持背景透明
        setZOrderOnTop(true);
        holder.setFormat(PixelFormat.TRANSLUCENT);
        setKeepScreenOn(true);
    }

    /**
     * 测量SurfaceView高度
     *
     * @param measureSpec 规格
     * @return 带模式的高度
     */
    private int measureHeight(int measureSpec) {
        // EXACTLY uses the spec size. AT_MOST caps the view's current height by the spec, so spec
        // 500 with height 300 gives 300. UNSPECIFIED uses the current height, which is 0 before
        // the first layout.
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode != MeasureSpec.EXACTLY) {
            int height = getHeight();
            specSize = specMode == MeasureSpec.AT_MOST ? Math.min(height, specSize) : height;
        }

        return specSize;
    }

    /**
     * 测量SurfaceView宽度
     *
     * @param measureSpec 规格
     * @return 带模式的宽度
     */
    private int measureWidth(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode != MeasureSpec.EXACTLY) {
            int width = getWidth();
            specSize = specMode == MeasureSpec.AT_MOST ? Math.min(width, specSize) : width;
        }
        return specSize;
    }

    /**
     * 重置
     */
    public void reset()
    {
        currentY = 0;
        nextX = 0;
        currentX = 0f;
        previousY = 0f;

        // 下一个点作为新波形的起点
        firstSample = true;
        // A non-null batch becomes an empty array, so a draw pass after reset plots no samples; a
        // null batch is left null.
        if (waveData != null) {
            waveData = new double[0];
        }
    }

    /**
     * 绘制当前的一批波形数据
     */
    protected void drawWaveform(SurfaceHolder holder) throws InterruptedException {
        // 本次绘制使用同一批数据
        final double[] waveData = this.waveData;
        // The dirty rect spans the batch width plus 20 steps, starting at the current x. For
        // example, stepX 2, 50 samples, currentX 100 and no padding lock x from 100 to 240.
        canvas = holder.lockCanvas(new Rect((int) (getPaddingLeft() + currentX), 0, (int) (waveData.length * stepX + currentX + getPaddingLeft() + stepX * 20), surfaceHeight));

        // 清空屏幕
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        for (int i = 0; i < waveData.length; i += 1) {
            // Each sample is scaled by 280, truncated, then multiplied by stepY. For example, 0.5
            // gives 140, and with stepY 0.8 the point sits 112px above the baseline.
            int data = (int) (waveData[i] * 280);
            nextX = currentX + 1 * stepX;
            currentY = (int) (baselineY - data * stepY);

            // 点超出画布范围时，回到基线
            if (currentY > surfaceHeight || 0 >= currentY) {
                currentY = baselineY;
            }
            if (firstSample) {
                previousY = currentY;
                firstSample = !firstSample;
            } else {
                // Reaching the right edge posts the frame drawn so far and restarts at x 0, then
                // locks a strip sized for the remaining samples plus 20px. previousY is kept, so
                // the first segment after the wrap starts at the last height.
                if (nextX >= surfaceWidth) {
                    nextX = stepX;
                    currentX = 0;
                    holder.unlockCanvasAndPost(canvas);

                    canvas = holder.lockCanvas(new Rect((int) (getPaddingLeft() + currentX), 0, (int) ((waveData.length - i - 1) * stepX + currentX + getPaddingLeft() + 20), surfaceHeight));
                    // 清空屏幕
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                }
                //点绘
                path.lineTo(nextX, currentY);
                //绘制
                canvas.drawLine(currentX, previousY, nextX, currentY, linePaint);

                // After the last sample, currentX and previousY stay at the point before it, so
                // the next batch's first segment starts from there.
                if (i + 1 < waveData.length) {
                    //记录上一个点的位置
                    currentX = nextX;
                    previousY = currentY;
                }
            }
        }
        // Each lockCanvas above is paired with exactly one unlockCanvasAndPost.
        holder.unlockCanvasAndPost(canvas);
    }

    /**
     * 设置数据
     *
     * @param data 数据队列
     */
    public void setData(double[] data) {
        // Only the reference is stored. drawWaveform reads it once into a local, so an array set
        // during a pass takes effect on the next pass.
        waveData = data;

        dataReady = true;
    }

    /**
     * 清空画布
     */
    public void clearSurface() {
        // Runs only after a canvas has been locked at least once. It clears the full-width strip
        // and prints any failure instead of throwing it.
        if (canvas != null && holder != null) {
            try {
                canvas = holder.lockCanvas(new Rect(getPaddingLeft(), 0, surfaceWidth + getPaddingLeft(), surfaceHeight));
                canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                holder.unlockCanvasAndPost(canvas);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = measureWidth(widthMeasureSpec);
        int height = measureHeight(heightMeasureSpec);
        surfaceWidth = width;
        surfaceHeight = height;
        baselineY = (int) (surfaceHeight * 0.5);
        setMeasuredDimension(width, height);
    }

    private float gridPixel;
    private float stepX;
    private float stepY;
    /**
     * Derives the step sizes from one grid unit: each sample advances a tenth of it, each scaled
     * unit rises 0.04 of it, and the line is a fifth of it thick. For example, gridPixel 20 gives
     * 2px, 0.8px and 4px. Until this is called, both steps are 0.
     */
    public void setGridPixel(float gridPixel) {
        this.gridPixel = gridPixel;
        stepX = gridPixel * 0.1f;
        Log.w(TAG, "setGridPixel: 间隔= " + stepX);
        stepY = gridPixel * 0.04f;
        linePaint.setStrokeWidth(gridPixel / 5f);
    }

    /**
     * 重写surfaceCreated方法，完成各绘制组件的初始化
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // A new DrawThread is created each time the surface is created, so it is never alive yet
        // and is always started; it uses the view's own holder.
        Log.d("22222222222", "surfaceCreated");
        drawThread = new DrawThread(this.holder);
        // 启动绘图线程
        if (!drawThread.isAlive()) {
            drawThread.setName("drawThread");
            drawThread.setRunning(true);
            drawThread.start();
            Log.d("22222222222", "mThread.start()");
        }
        linePaint.setColor(Color.BLACK);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setAntiAlias(true);
        linePaint.setDither(true);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        linePaint.setAlpha(0xff);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    /**
     * 重写surfaceDestroyed方法，停止绘图线程
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        Log.d("22222222222", "surfaceDestroyed");
        if (drawThread != null) {
            // join blocks until run leaves its loop, which happens only after any drawWaveform in
            // progress has returned.
            drawThread.terminate();// 结束绘图线程的run循环
            try {
                // 等待绘图结束，释放系统资源
                drawThread.join();
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }
        }
        // With firstSample false, the first sample after the surface comes back draws a segment
        // from the stored previousY.
        firstSample = false;
    }

    /**
     * DrawThread为自定义的绘图类
     */
    public class DrawThread extends Thread {
        /**
         * Runs the draw loop off the UI thread; isRun is volatile, so the loop sees a terminate
         * call made from surfaceDestroyed.
         */
        private SurfaceHolder holder = null;
        private volatile boolean isRun = false;
        // 记录绘图序列号
        private int count = 5;

        // 使用SurfaceHolder参数作为构造器参数
        public DrawThread(SurfaceHolder holder) {
            this.holder = holder;
            this.isRun = true;
        }
        // 定义一个方法，用于终止该线程的执行
        public void terminate() {
            this.isRun = false;
        }
        // 定义一个方法，用于改变该线程的执行状态
        public void setRunning(boolean isRun) {
            this.isRun = isRun;
        }

        // 重写run方法，定义该线程的实际执行体
        @Override
        public void run() {
            Log.d("22222222222", "runrunrun");
            draw(new Canvas());
            // 定义一个循环，根据isRun标识来控制是否进入循环
            while (isRun) {
                Log.d("22222222222", "isRunisRunisRun");
                // Until setData has been called, the loop keeps re-checking the flag without
                // drawing.
                if (dataReady == false) {
                    continue;
                }
                Log.d("22222222222", "isRun2222222222222" + canvas);
                // An exception from one pass is printed, and the loop moves on to the next pass.
                try {
                    synchronized (holder) {
                        Log.d("22222222222", "DrawECGRawdata");
                        ECGDrawSurface.this.drawWaveform(holder);// 调用ECGDrawSurface的drawWaveform()方法绘图
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                Log.d("22222222222", "this.isRun" + this.isRun);
            }
        }
    }
}
