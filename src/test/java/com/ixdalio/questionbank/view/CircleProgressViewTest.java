/*
 * Robolectric tests that draw CircleProgressView onto a Canvas subclass that only records drawArc
 * calls. The first sets progress and start angle through attributes and checks the third arc's
 * angles. The second measures three times with the same specs and left padding, and compares the
 * last arc's width before and after, so repeated measure passes must leave the ring's size
 * unchanged.
 */
package com.ixdalio.questionbank.view;

import static org.junit.Assert.assertEquals;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View.MeasureSpec;
import com.ixdalio.questionbank.R;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CircleProgressViewTest {
  @Test
  public void drawsProgressShareOfTheCircleFromTheStartAngle() {
    CircleProgressView view = new CircleProgressView(RuntimeEnvironment.getApplication(),
        Robolectric.buildAttributeSet()
            .addAttribute(R.attr.progress, "60")
            .addAttribute(R.attr.progress_start_angle, "135")
            .build());
    // Measure and layout fix a 200 by 200 size before drawing.
    int size = MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY);
    view.measure(size, size);
    view.layout(0, 0, 200, 200);
    List<float[]> arcs = new ArrayList<>();
    // The override skips real drawing and keeps each call's start and sweep, in call order.
    view.draw(new Canvas() {
      @Override
      public void drawArc(RectF oval, float startAngle, float sweepAngle, boolean useCenter, Paint paint) {
        arcs.add(new float[] {startAngle, sweepAngle});
      }
    });
    // shadow and background rings, then the progress arc: 60% of 360 degrees, drawn counter-clockwise
    assertEquals(3, arcs.size());
    assertEquals(135f, arcs.get(2)[0], 0f);
    assertEquals(-216f, arcs.get(2)[1], 0f);
  }

  @Test
  public void measuringAgainKeepsTheRingSize() {
    CircleProgressView view = new CircleProgressView(RuntimeEnvironment.getApplication());
    // Padding on one side only makes any adjustment repeated per measure show up as a changed oval
    // width.
    view.setPadding(10, 0, 0, 0);
    int size = MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY);
    view.measure(size, size);
    float first = ringWidth(view);
    view.measure(size, size);
    view.measure(size, size);
    assertEquals(first, ringWidth(view), 0f);
  }

  private static float ringWidth(CircleProgressView view) {
    // A one-element array, because the anonymous class can capture only effectively final locals.
    float[] width = new float[1];
    view.draw(new Canvas() {
      @Override
      public void drawArc(RectF oval, float startAngle, float sweepAngle, boolean useCenter, Paint paint) {
        // Overwritten on each call, so the width returned is that of the last arc drawn.
        width[0] = oval.width();
      }
    });
    return width[0];
  }
}
