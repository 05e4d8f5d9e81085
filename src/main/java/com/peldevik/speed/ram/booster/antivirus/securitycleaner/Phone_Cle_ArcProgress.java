/*
 * Custom View that draws a gauge from XML attributes. The constructor reads colors, sizes and
 * texts from the ArcProgress styleable, using density-scaled defaults. setProgress stores a value
 * and invalidates, and onDraw repaints everything from the fields. One Paint and one RectF are
 * reused on every draw, and style, width, color and text size are reset before each part so the
 * arc pass and text pass do not inherit each other's settings.
 */
package com.peldevik.speed.ram.booster.antivirus.securitycleaner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The RAM gauge: an open arc filled up to progress / max, with the progress and its suffix in the
 * middle and an optional text at the bottom.
 */
public class Phone_Cle_ArcProgress extends View {
    /**
     * Shared across draws to avoid allocation in onDraw; its state is overwritten step by step, so
     * the order of setter calls there matters.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int progress, max, finishedColor, unfinishedColor, textColor;
    private float arcAngle, strokeWidth, textSize, suffixTextSize, suffixTextPadding, bottomTextSize;
    private String suffixText, bottomText;

    public Phone_Cle_ArcProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Pixels per dp; dp defaults below are multiplied by it, e.g. a 4 dp stroke is 12 px at
        // density 3.
        float dp = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ArcProgress);
        finishedColor = a.getColor(R.styleable.ArcProgress_arc_finished_color, Color.WHITE);
        unfinishedColor = a.getColor(R.styleable.ArcProgress_arc_unfinished_color, Color.DKGRAY);
        textColor = a.getColor(R.styleable.ArcProgress_arc_text_color, Color.WHITE);
        max = a.getInt(R.styleable.ArcProgress_arc_max, 100);
        progress = a.getInt(R.styleable.ArcProgress_arc_progress, 0);
        // Sweep of the open gauge in degrees; 288 leaves a 72-degree gap.
        arcAngle = a.getFloat(R.styleable.ArcProgress_arc_angle, 288);
        strokeWidth = a.getDimension(R.styleable.ArcProgress_arc_stroke_width, 4 * dp);
        textSize = a.getDimension(R.styleable.ArcProgress_arc_text_size, 40 * dp);
        suffixTextSize = a.getDimension(R.styleable.ArcProgress_arc_suffix_text_size, 15 * dp);
        suffixTextPadding = a.getDimension(R.styleable.ArcProgress_arc_suffix_text_padding, 4 * dp);
        bottomTextSize = a.getDimension(R.styleable.ArcProgress_arc_bottom_text_size, 10 * dp);
        suffixText = a.getString(R.styleable.ArcProgress_arc_suffix_text);
        bottomText = a.getString(R.styleable.ArcProgress_arc_bottom_text);
        // Must follow the last read from the TypedArray.
        a.recycle();
        // Without a suffix attribute the number is followed by "%"; bottomText gets no default and
        // is skipped in onDraw when null.
        if (suffixText == null) {
            suffixText = "%";
        }
    }

    public int getProgress() {
        return progress;
    }

    /**
     * invalidate schedules a redraw so both the arc length and the number follow the new value.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A stroke is centered on the oval's edge, so insetting by half its width keeps the whole
        // stroke inside the view.
        float half = strokeWidth / 2;
        rect.set(half, half, getWidth() - half, getHeight() - half);
        // In Canvas angles 270 points straight up, so subtracting half the sweep centers the gap
        // at the bottom; with 288 the arc starts at 126 degrees.
        float startAngle = 270 - arcAngle / 2;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(unfinishedColor);
        // Full-sweep track drawn first so the progress arc paints over it.
        canvas.drawArc(rect, startAngle, arcAngle, false, paint);
        paint.setColor(finishedColor);
        // Float arithmetic on the sweep, e.g. progress 11 of 100 with a 288-degree sweep gives
        // 31.68 degrees.
        canvas.drawArc(rect, startAngle, arcAngle * progress / max, false, paint);

        // Text must be filled; the STROKE style left from the arcs would only outline the glyphs.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        String text = String.valueOf(progress);
        float textWidth = paint.measureText(text);
        // x centers the number; y puts the baseline a quarter of the text size below the middle,
        // e.g. height 400 and size 120 give y = 230.
        float x = (getWidth() - textWidth) / 2, y = (getHeight() + textSize / 2) / 2;
        canvas.drawText(text, x, y, paint);
        paint.setTextSize(suffixTextSize);
        // Suffix drawn smaller on the same baseline, just right of the number plus the padding.
        canvas.drawText(suffixText, x + textWidth + suffixTextPadding, y, paint);
        if (bottomText != null) {
            paint.setTextSize(bottomTextSize);
            // Centered horizontally, with its baseline half a stroke above the bottom edge.
            canvas.drawText(bottomText, (getWidth() - paint.measureText(bottomText)) / 2, getHeight() - half, paint);
        }
    }
}
