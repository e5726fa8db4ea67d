/*
 * Custom View that draws one colour swatch as a circle sized from the screen width. At
 * construction it chooses a fill style from the two colour strings: plain colour, a two-colour
 * gradient, a fixed multicolour gradient, or black with a grey outline. When the swatch is
 * selected, onDraw adds a coloured outer halo and a black ring behind the swatch. Each drawing
 * step resets or restyles the single shared Paint before use, so the order of the setup calls
 * matters.
 */
package com.zenvavex.goat.products;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.View;
import android.widget.LinearLayout;

import com.zenvavex.goat.android.DisplayUtils;
import com.zenvavex.goat.android.extensions.DimensKt;

public class ColorSwatchView extends View {
    String colorEnd;
    String colorStart;
    private int height;
    private LinearGradient mirrorGradient;
    private Paint paint;
    private LinearGradient repeatGradient;
    private boolean selected;
    // 0: plain color, 1: two-color gradient, 2: multicolor gradient, 3: black with border
    private int shaderType;
    private int width;

    public ColorSwatchView(Context context, String colorStart, String colorEnd) {
        super(context);
        init(colorStart, colorEnd);
    }

    private void init(String colorStart, String colorEnd) {
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        this.colorStart = colorStart;
        this.colorEnd = colorEnd;
        this.selected = false;
        // One sixth of the screen width, so six swatches fit in a row; for example, a 1080 px
        // screen gives a width of 180 and a height of 180 minus 15 dp, which is 135 at a density
        // of 3.
        this.width = DisplayUtils.getScreenWidth(getContext()) / 6;
        this.height = this.width;
        this.height -= DimensKt.getDpToPx(15);
        this.shaderType = 0;
        // A non-empty colorEnd selects a gradient: the literal "2" selects the fixed five-stop
        // gradient, and any other value is parsed as the end colour; colorEnd must not be null.
        if (this.colorEnd.length() > 0) {
            if (this.colorEnd.equals("2")) {
                // The gradient runs vertically from height/4 to 3·height/4, which is exactly the
                // span of the unselected circle of radius height/4 centred at height/2, and it
                // repeats beyond that span.
                this.repeatGradient = new LinearGradient(0.0f, this.height / 4, 0.0f, this.height / 4 + this.height / 2, new int[]{-9250600, -8596904, -2432234, -2068196, -6881049}, new float[]{0.0f, 0.25f, 0.5f, 0.75f, 1.0f}, Shader.TileMode.REPEAT);
                this.shaderType = 2;
            } else {
                // Color.parseColor throws IllegalArgumentException if colorStart or colorEnd is
                // not a valid colour string.
                this.mirrorGradient = new LinearGradient(0.0f, this.height / 4, 0.0f, this.height / 4 + this.height / 2, Color.parseColor(this.colorStart), Color.parseColor(this.colorEnd), Shader.TileMode.MIRROR);
                this.shaderType = 1;
            }
        } else if (colorStart.equals("#000000")) {
            this.shaderType = 3;
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(this.width, this.height);
        // A weight of 1 lets swatches in the same LinearLayout share extra row space equally.
        params.weight = 1.0f;
        setLayoutParams(params);
    }

    private void setupBorderPaint() {
        // Switches the already-filled paint to a 1 px stroke, so the following draw outlines the
        // same circle in grey instead of filling it.
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setColor(Color.parseColor("#4B4B4B"));
        this.paint.setStrokeWidth(1.0f);
    }

    private void setupFillPaint() {
        // The reset clears any stroke style or shader left from an earlier draw before the fill
        // colour and the shader type's gradient are applied.
        this.paint.reset();
        this.paint.setColor(Color.parseColor(this.colorStart));
        int i = this.shaderType;
        if (i == 1) {
            this.paint.setShader(this.mirrorGradient);
        } else if (i == 2) {
            this.paint.setShader(this.repeatGradient);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // When selected, three circles are layered: a fill-coloured halo of radius height/3+5, a
        // black disc of radius height/4+6, then the normal swatch on top. With a height of 135,
        // the radii are 50, 39 and 33, leaving a 6 px black ring.
        if (this.selected) {
            setupFillPaint();
            int i = this.width;
            float f = (float) (i / 2);
            int i2 = this.height;
            canvas.drawCircle(f, (float) (i2 / 2), (float) ((i2 / 3) + 5), this.paint);
            if (this.shaderType == 3) {
                setupBorderPaint();
                int i3 = this.width;
                float f2 = (float) (i3 / 2);
                int i4 = this.height;
                canvas.drawCircle(f2, (float) (i4 / 2), (float) ((i4 / 3) + 5), this.paint);
            }
            // The reset removes the gradient and any stroke, so the middle disc is a plain black
            // fill.
            this.paint.reset();
            this.paint.setColor(Color.parseColor("#000000"));
            int i5 = this.width;
            float f3 = (float) (i5 / 2);
            int i6 = this.height;
            canvas.drawCircle(f3, (float) (i6 / 2), (float) ((i6 / 4) + 6), this.paint);
        }
        setupFillPaint();
        int i7 = this.width;
        float f4 = (float) (i7 / 2);
        int i8 = this.height;
        canvas.drawCircle(f4, (float) (i8 / 2), (float) (i8 / 4), this.paint);
        // A black swatch gets a grey outline so that its edge stays visible.
        if (this.shaderType == 3) {
            setupBorderPaint();
            int i9 = this.width;
            float f5 = (float) (i9 / 2);
            int i10 = this.height;
            canvas.drawCircle(f5, (float) (i10 / 2), (float) (i10 / 4), this.paint);
        }
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        // invalidate schedules a redraw so the selection ring appears or disappears.
        invalidate();
    }
}
