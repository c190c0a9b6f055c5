/*
 * Draws either a horizontal line or an L-shaped corner connector, with the shape fixed at
 * inflation from a styled attribute. The constructor builds the paint and reads the attributes.
 * dispatchSetSelected switches the paint between the two styled colors. onDraw picks the path from
 * the direction's ordinal.
 */
package com.zenlevan.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import app.core.Styleables;

import common.util.ext.view.ViewExtensionsKt;

import l0.t.c.j;

import net.workout.lose.weight.fitness.fit.coach.R;

public final class CurvedLinesView extends View {
   public final Paint linePaint;
   public final LineDirection direction;
   public final int normalColor;
   public final int selectedColor;

   public CurvedLinesView(Context context, AttributeSet attrs) {
      super(context, attrs, 0);
      j.e(context, "context");
      Paint paint = new Paint();
      paint.setAntiAlias(true);
      paint.setColor(context.getColor(R.color.gray_260));
      paint.setStrokeWidth(1.5F * (float)ViewExtensionsKt.dpToPx(1));
      paint.setStyle(Paint.Style.STROKE);
      // Rounds the bend of the L-shaped paths with a 10 dp radius; the straight horizontal line
      // has no corner, so it is unaffected.
      paint.setPathEffect(new CornerPathEffect((float)ViewExtensionsKt.dpToPx(10)));
      this.linePaint = paint;
      TypedArray styles = context.getTheme().obtainStyledAttributes(attrs, Styleables.CurvedLineView, 0, 0);
      j.d(styles, "context.theme.obtainStyl…vedLineView, defStyle, 0)");
      // The stored int is used directly as an index into LineDirection, so attribute values must
      // follow the enum's declaration order, and a value outside 0 to 4 throws. A missing color
      // reads as 0. The gray paint color stays until the first selection dispatch.
      int index = styles.getInt(2, 0);
      this.direction = CurvedLinesView.LineDirection.values()[index];
      this.normalColor = styles.getColor(0, 0);
      this.selectedColor = styles.getColor(1, 0);
      styles.recycle();
   }

   @Override
   public void dispatchSetSelected(boolean selected) {
      this.linePaint.setColor(selected ? this.selectedColor : this.normalColor);
      super.dispatchSetSelected(selected);
   }

   @Override
   public void onDraw(Canvas canvas) {
      j.e(canvas, "canvas");
      // Shifting by half the stroke and shrinking the extent by a full stroke keeps the line
      // inside the bounds. For a 100 px width and a 3 px stroke the path spans 0 to 97 and is
      // drawn from 1.5 to 98.5, so the stroke edges land at 0 and 100.
      canvas.translate(this.linePaint.getStrokeWidth() / (float)2, this.linePaint.getStrokeWidth() / (float)2);
      float maxX = (float)this.getWidth() - this.linePaint.getStrokeWidth();
      float maxY = (float)this.getHeight() - this.linePaint.getStrokeWidth();
      switch (this.direction.ordinal()) {
         case 0:
            canvas.drawLine(0.0F, maxY / (float)2, maxX, maxY / (float)2, this.linePaint);
            break;
         case 1: {
            Path path = new Path();
            path.moveTo(0.0F, 0.0F);
            path.lineTo(maxX, 0.0F);
            path.lineTo(maxX, maxY);
            canvas.drawPath(path, this.linePaint);
            break;
         }
         case 2: {
            Path path = new Path();
            path.moveTo(0.0F, maxY);
            path.lineTo(maxX, maxY);
            path.lineTo(maxX, 0.0F);
            canvas.drawPath(path, this.linePaint);
            break;
         }
         case 3: {
            Path path = new Path();
            path.moveTo(0.0F, maxY);
            path.lineTo(0.0F, 0.0F);
            path.lineTo(maxX, 0.0F);
            canvas.drawPath(path, this.linePaint);
            break;
         }
         case 4: {
            Path path = new Path();
            path.moveTo(0.0F, 0.0F);
            path.lineTo(0.0F, maxY);
            path.lineTo(maxX, maxY);
            canvas.drawPath(path, this.linePaint);
         }
      }

      super.onDraw(canvas);
   }

   public static enum LineDirection {
      HOR_LINE,
      RIGHT_TOP,
      RIGHT_BOTTOM,
      LEFT_TOP,
      LEFT_BOTTOM;
   }
}
