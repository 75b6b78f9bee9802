// Small working replacement for RollingTextView (com.yy.mobile.rollingtextview), written from
// this app's calls: a one-line text view whose characters roll to the new text. A character
// found in a char order (addCharOrder) rolls forward through that order, downwards (the next
// character comes in from the top), from the previous text's character to the new one; any other
// character swaps in one step. getText() returns the new text at once. Takes android:gravity
// from the layout; the text is 14sp black.
package com.yy.mobile.rollingtextview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.yy.mobile.rollingtextview.strategy.CharOrderStrategy;

import java.util.ArrayList;
import java.util.List;

public class RollingTextView extends View {
    private static final char NONE = 0;

    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> charOrders = new ArrayList<>();
    private long animationDuration = 750;
    private Interpolator interpolator = new LinearInterpolator();
    private String oldText = "";
    private String text = "";
    private float progress = 1f;
    private ValueAnimator animator;
    private final int gravity;

    public RollingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only android:gravity is read from the layout. RollingTextView also takes
        // android:textSize and android:textColor from it; this stub ignores both and keeps its
        // fixed size and colour.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.gravity});
        gravity = a.getInt(0, Gravity.TOP | Gravity.START);
        a.recycle();
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
    }

    public void addCharOrder(CharSequence order) {
        charOrders.add(order.toString());
    }

    public void setAnimationDuration(long duration) {
        animationDuration = duration;
    }

    /** The one strategy the app picks rolls downwards, the only way this view rolls. */
    public void setCharStrategy(CharOrderStrategy strategy) {
    }

    public void setAnimationInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    /** Rolls from the text set before to this one. */
    public void setText(CharSequence newText) {
        if (animator != null) animator.cancel();
        oldText = text;
        text = newText == null ? "" : newText.toString();
        requestLayout();
        if (animationDuration <= 0 || oldText.equals(text)) {
            progress = 1f;
            invalidate();
            return;
        }
        progress = 0f;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(animationDuration);
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    public CharSequence getText() {
        return text;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        int width = (int) Math.ceil(Math.max(paint.measureText(oldText), paint.measureText(text)))
                + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(fm.descent - fm.ascent) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float lineHeight = fm.descent - fm.ascent;
        int innerWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int innerHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float textWidth = paint.measureText(oldText) + (paint.measureText(text) - paint.measureText(oldText)) * progress;
        int horizontal = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
        float x = getPaddingLeft();
        if (horizontal == Gravity.CENTER_HORIZONTAL) x += (innerWidth - textWidth) / 2f;
        else if (horizontal == Gravity.RIGHT) x += innerWidth - textWidth;
        float top = getPaddingTop();
        if (vertical == Gravity.CENTER_VERTICAL) top += (innerHeight - lineHeight) / 2f;
        else if (vertical == Gravity.BOTTOM) top += innerHeight - lineHeight;
        float baseline = top - fm.ascent;
        canvas.save();
        canvas.clipRect(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        int columns = Math.max(oldText.length(), text.length());
        for (int i = 0; i < columns; i++) {
            char from = i < oldText.length() ? oldText.charAt(i) : NONE;
            char to = i < text.length() ? text.charAt(i) : NONE;
            String order = orderOf(to);
            int fromIndex = order == null ? -1 : order.indexOf(from);
            int steps;
            if (order == null) {
                steps = from == to ? 0 : 1;
            } else {
                // Forward through the order; from outside it, one more step to enter it.
                steps = (order.indexOf(to) - Math.max(fromIndex, 0) + order.length()) % order.length()
                        + (fromIndex < 0 ? 1 : 0);
            }
            float position = steps * progress;
            int step = Math.min((int) position, steps);
            float fraction = step == steps ? 0f : position - step;
            char current = charAt(order, from, to, fromIndex, step);
            char next = charAt(order, from, to, fromIndex, step + 1);
            float offset = fraction * lineHeight;
            drawChar(canvas, current, x, baseline + offset);
            if (fraction > 0f) {
                drawChar(canvas, next, x, baseline + offset - lineHeight);
            }
            float fromWidth = from == NONE ? 0f : paint.measureText(String.valueOf(from));
            float toWidth = to == NONE ? 0f : paint.measureText(String.valueOf(to));
            x += fromWidth + (toWidth - fromWidth) * progress;
        }
        canvas.restore();
    }

    private String orderOf(char c) {
        for (String order : charOrders) {
            if (order.indexOf(c) >= 0) return order;
        }
        return null;
    }

    /** The character shown at a step: the old one at step 0, then the order (or the new one). */
    private static char charAt(String order, char from, char to, int fromIndex, int step) {
        if (step == 0) return from;
        if (order == null) return to;
        int index = fromIndex < 0 ? step - 1 : fromIndex + step;
        return order.charAt(index % order.length());
    }

    private void drawChar(Canvas canvas, char c, float x, float y) {
        if (c != NONE) canvas.drawText(String.valueOf(c), x, y, paint);
    }
}
