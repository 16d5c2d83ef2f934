/*
 * Shows a PIN-style entry of count rounded squares, with a dot drawn in each square that holds an
 * entered digit. The digit list changes only through clearResult and the receiver installed by
 * setInputMethodView. That receiver appends a digit or, on "-1", removes the last one, then
 * reports the joined string to InputCallBack. When the list reaches count, onInputFinish is also
 * reported. Touching or focusing the view toggles that input view's visibility, so
 * setInputMethodView has to be called before the view is touched or gains focus. onMeasure derives
 * the square size from whichever dimension is exact.
 */
package com.galvirex.health.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import com.galvirex.health.R;

import java.util.ArrayList;

public class PayPwdView extends View {

    /**
     * A gap in raw pixels, unlike size, which is scaled by density in init.
     */
    int mMargin = 30;// between two square

    private int count;
    private int size;

    private Paint mBorderPaint;
    private Paint mDotPaint;

    private int mBorderColor;
    private int mDotColor;

    private InputCallBack inputCallBack;

    public PayPwdView(Context context) {
        super(context);
        init(null);
    }

    public PayPwdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public PayPwdView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    /**
     * 初始化
     */
    void init(AttributeSet attrs) {
       float density = getResources().getDisplayMetrics().density;

        setFocusable(true);
        setFocusableInTouchMode(true);
        result = new ArrayList<>();

        // Values are read by position in the PayPwdView styleable: index 0 is count, 1 is the dot
        // color, 2 is the border color. Without attrs the dot defaults to GRAY, but with attrs it
        // defaults to BLACK.
        if (attrs != null) {
            TypedArray typed = getContext().obtainStyledAttributes(attrs, R.styleable.PayPwdView);
            mBorderColor = typed.getColor(2, Color.LTGRAY);
            mDotColor = typed.getColor(1, Color.BLACK);
            count = typed.getInt(0, 4);
            typed.recycle();
        } else {
            mBorderColor = Color.LTGRAY;
            mDotColor = Color.GRAY;
            count = 4;
        }

        // The default square side is 30dp. onMeasure replaces it when either dimension is exact.
        size = (int) (30 * density);

        mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBorderPaint.setStrokeWidth(3f);
        mBorderPaint.setStyle(Paint.Style.FILL);
        mBorderPaint.setColor(mBorderColor);

        mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mDotPaint.setStrokeWidth(3f);
        mDotPaint.setStyle(Paint.Style.FILL);
        mDotPaint.setColor(mDotColor);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //计算控件最合适 的宽度与高度
        int suggestWidth = measureWidth(widthMeasureSpec);
        int suggestHeight = measureHeight(heightMeasureSpec);
        int realSpecWidth = MeasureSpec.getSize(widthMeasureSpec);
        int realSpecHeight = MeasureSpec.getSize(heightMeasureSpec);
        int measureWidth, measureHeight;
        // A -1 means AT_MOST or UNSPECIFIED. When one side is fixed, it decides the square size.
        // Height 60 with count 4 and margin 30 gives width 60*4+30*3 = 330. Width 330 gives size
        // (330-90)/4 = 60.
        if (suggestWidth == -1) {
            if (suggestHeight == -1) {
                measureHeight = size;
                measureWidth = count * size + mMargin * (count - 1);
            } else {
                measureHeight = suggestHeight;
                this.size = suggestHeight;
                measureWidth = size * count + mMargin * (count - 1);
            }
        } else {
            if (suggestHeight == -1) {
                measureWidth = suggestWidth;
                this.size = (measureWidth - ((count - 1) * mMargin)) / count;
                measureHeight = size;
            } else {
                // When both sides are exact the spec sizes are used as they are, but size is not
                // recomputed, so the squares keep the size from init or an earlier measure pass.
                measureHeight = Math.min(suggestHeight, realSpecHeight);
                measureWidth = Math.min(suggestWidth, realSpecWidth);
            }
        }
        // The result is clamped to the spec size, except where the spec is UNSPECIFIED.
        setMeasuredDimension(resolveSize(measureWidth, widthMeasureSpec), resolveSize(measureHeight, heightMeasureSpec));
    }

    // AT_MOST and UNSPECIFIED yield -1 so the size is derived in onMeasure
    private int measureWidth(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        int result = -1;
        switch (specMode) {
            case MeasureSpec.EXACTLY:
                result = specSize;
                break;
            case MeasureSpec.UNSPECIFIED:
            default:
                break;
        }
        return result;
    }

    /**
     * Same mapping as measureWidth: AT_MOST and UNSPECIFIED yield -1.
     */
    private int measureHeight(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        int result = -1;
        switch (specMode) {
            case MeasureSpec.EXACTLY:
                result = specSize;
                break;
            case MeasureSpec.UNSPECIFIED:
            default:
                break;
        }
        return result;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch event is consumed. ACTION_DOWN takes focus and shows the input view stored
        // by setInputMethodView.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            //焦点在本View
            requestFocus();
            inputMethodView.setVisibility(VISIBLE);
        }
        return true;
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        if (gainFocus) {
            inputMethodView.setVisibility(VISIBLE);
        } else {
            inputMethodView.setVisibility(GONE);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Style and color are reset on each draw because the stroke pass below leaves the shared
        // paint in STROKE mode with the fixed outline color.
        mBorderPaint.setStyle(Paint.Style.FILL);
        mBorderPaint.setColor(mBorderColor);
        // Square j's left edge is j*(size+mMargin), and the j == 0 branch gives the same value.
        // With size 60 and margin 30, square 2 spans x 180 to 240.
        for (int j = 0; j < count; j++) {
            if (j == 0) {
                RectF rect = new RectF();
                rect.set(size * j, 0, size * (j + 1), size);
                canvas.drawRoundRect(rect, 10, 10, mBorderPaint);
            } else {
                RectF rect = new RectF();
                rect.set(size * j + mMargin*j, 0, size * (j + 1) + mMargin*j, size);
                canvas.drawRoundRect(rect, 10, 10, mBorderPaint);
            }
        }
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(Color.parseColor("#FF2C5B84"));
        for (int j = 0; j < count; j++) {
            if (j == 0) {
                RectF rect = new RectF();
                rect.set(size * j, 0, size * (j + 1), size);
                canvas.drawRoundRect(rect,10,10, mBorderPaint);
            } else {
                RectF rect = new RectF();
                rect.set(size * j + mMargin*j, 0, size * (j + 1) + mMargin*j, size);
                canvas.drawRoundRect(rect,10,10, mBorderPaint);
            }
        }
        // Dot a is centred in square a at x = size*(a+0.5)+mMargin*a. With size 60 and margin 30,
        // dot 1 sits at x 120 with radius 7 (60/8 in integer division).
        int dotRadius = size / 8;
        for (int a = 0; a < result.size(); a++) {
            if (a==0){
                canvas.drawCircle((float) (size * (a + 0.5)), size / 2, dotRadius, mDotPaint);
            }else {
                canvas.drawCircle((float) (size * (a + 0.5)+mMargin*a), size / 2, dotRadius, mDotPaint);
            }
        }
    }

    @Override
    public boolean onCheckIsTextEditor() {
        // Returning true marks this view as a text editor, so the soft keyboard can attach to it.
        return true;
    }

    @Override
    public InputConnection onCreateInputConnection(final EditorInfo outAttrs) {
        // The keyboard is asked for a numeric layout with a Done action.
        outAttrs.inputType = InputType.TYPE_CLASS_NUMBER;
        outAttrs.imeOptions = EditorInfo.IME_ACTION_DONE;
        return new MyInputConnection(this, false);
    }

    private class MyInputConnection extends BaseInputConnection {

        public MyInputConnection(View targetView, boolean fullEditor) {
            super(targetView, fullEditor);
        }

        @Override
        public boolean commitText(CharSequence text, int newCursorPosition) {
            return super.commitText(text, newCursorPosition);
        }

        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            boolean retBool = true;
            // A single-character backward delete is turned into a DEL key down and up pair sent to
            // the view. Any other delete request uses the default handling.
            if (beforeLength == 1 && afterLength == 0) {
                retBool = super.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)) && super.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
            } else {
                retBool = super.deleteSurroundingText(beforeLength, afterLength);
            }
            return retBool;
        }
    }

    public void setInputCallBack(InputCallBack inputCallBack) {
        this.inputCallBack = inputCallBack;
    }

    /**
     * Created in init; each entry is one string delivered by the input view's receiver, joined in
     * order to form the entered text.
     */
    private ArrayList<String> result ;

    public void clearResult() {
        result.clear();
        invalidate();
    }

    private PwdInputMethodView inputMethodView;
    public void setInputMethodView(PwdInputMethodView inputMethodView) {
        this.inputMethodView = inputMethodView;
        this.inputMethodView.setInputReceiver(new PwdInputMethodView.InputReceiver() {
            @Override
            public void receive(String e) {
                // "-1" is the delete signal: it removes the last digit and does nothing when the
                // list is empty.
                if (e.equals("-1")) {
                    if (!result.isEmpty()) {
                        result.remove(result.size() - 1);
                        invalidate();
                    }
                } else {
                    // Digits beyond count are dropped, but onChangeInput still fires with the
                    // unchanged string. For the final digit, onInputFinish is called before
                    // onChangeInput.
                    if (result.size() < count) {
                        result.add(e);
                        invalidate();
                        ensureFinishInput();
                    }
                }
                if (inputCallBack != null) {
                    StringBuffer buffer = new StringBuffer();
                    for (String dot : result) {
                        buffer.append(dot);
                    }
                    inputCallBack.onChangeInput(buffer.toString());
                }
            }
        });
    }

    /**
     * Reports onInputFinish only when exactly count digits are held, so it fires once per time the
     * list fills.
     */
    void ensureFinishInput(){
        if (result.size() == count) {
            if (inputCallBack != null) {
                StringBuffer buffer = new StringBuffer();
                for (String dot : result) {
                    buffer.append(dot);
                }
                inputCallBack.onInputFinish(buffer.toString());
            }
        }
    }

    /**
     * Returns the joined digits only when the entry is complete, and null otherwise.
     */
    public String getInputText(){
        if (result.size() == count) {
            StringBuffer buffer = new StringBuffer();
            for (String dot : result) {
                buffer.append(dot);
            }
            return  buffer.toString();
        }
        return null;
    }


    public interface InputCallBack {
        void onInputFinish(String result);

        void onChangeInput(String rel);
    }
}
