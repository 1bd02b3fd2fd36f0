/*
 * A vertical index strip of 27 labels, '#' followed by A to Z, that divides its height into equal
 * slots. Each label is drawn centred in its slot in the theme colour, and the touched slot is
 * painted white. onSizeChanged sets the slot height that both onDraw and onTouchEvent rely on.
 * Touches report the label under the finger to the LetterChangeListener whenever the slot changes.
 */
package com.lc.heartlian.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.fenrilio.helper.adapter.BaseItem;
import com.fenrilio.helper.scale.ScaleHelper;

import java.util.List;

/**
 * 快速索引的view
 */

public class QuickIndexBar extends View {



    private String[] letters = {"#","A","B","C","D","E","F","G","H","I","J","K","L","M","N","O","P","Q","R","S","T","U","V","W","X","Y","Z"};

    private Paint paint;

    int currentIndex = -1;

    public QuickIndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public QuickIndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public QuickIndexBar(Context context) {
        super(context);
        this.initPaint();
    }


    /**
     * 测量文字高度
     */
    private int measureTextHeight(String text) {
        Rect rect = new Rect();
        paint.getTextBounds(text,0,text.length(),rect);
        return rect.height();
    }

    /**
     * Uses the theme colour from the application settings when one is set, otherwise the
     * main_color resource; onDraw repeats this choice for every label that is not highlighted.
     */
    private void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);


        paint.setColor(TextUtils.isEmpty(BaseApplication.settings.getThemeColor())?getResources().getColor(R.color.main_color):Color.parseColor(BaseApplication.settings.getThemeColor()));



        int textSize = ScaleHelper.getInstance().scale(26);

        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getMeasuredWidth();

        for (int i = 0; i < letters.length; i++) {


            float mx = width / 2;

            // Places the baseline half a text height below the slot centre so the glyph sits
            // vertically centred. Example: a 540 px tall bar gives 20 px slots, so for 'B' (i = 2)
            // with a 14 px text height the baseline is 10 + 7 + 40 = 57.
            float my = itemHeight / 2  + measureTextHeight(letters[i]) / 2 + i * itemHeight;

            paint.setColor(i==currentIndex?Color.WHITE:(TextUtils.isEmpty(BaseApplication.settings.getThemeColor())?getResources().getColor(R.color.main_color):Color.parseColor(BaseApplication.settings.getThemeColor())));

            canvas.drawText(letters[i],mx,my,paint);
        }
    }

    float itemHeight;

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        itemHeight = getMeasuredHeight() * 1.0f / letters.length;
    }

    public interface LetterChangeListener{
        void onLetterChanged(String letter);
    }

    private LetterChangeListener letterListener;

    public void setOnLetterChangeListener(LetterChangeListener listener){

        this.letterListener = listener;
    }

    public void setList(List<BaseItem> list){
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:

                // The slot is the touch Y divided by the slot height, truncated toward zero. With
                // 20 px slots, y = 45 gives 2 ('B'), while y = -25 gives -1, which is stored as
                // current but neither reported nor highlighted.
                int moveIndex = (int) (event.getY() / itemHeight);

                if (moveIndex != currentIndex){

                    //移动范围判断，合法才去回调
                    if (moveIndex >= 0 && moveIndex < letters.length && letterListener != null){
                        letterListener.onLetterChanged(letters[moveIndex]);
                    }

                    currentIndex = moveIndex;
                }
                break;
            case MotionEvent.ACTION_UP:

                // Lifting the finger clears the highlight; returning true keeps the view receiving
                // the rest of the gesture.
                currentIndex = -1;
                break;
        }
        invalidate();
        return true;
    }
}
