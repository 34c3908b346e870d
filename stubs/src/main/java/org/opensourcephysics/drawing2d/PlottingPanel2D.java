package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.text.DecimalFormat;

/**
 * Stand-in for the simulation library's class of this name: a drawing panel with axes, tick
 * labels and axis titles.
 */
public class PlottingPanel2D extends DrawingPanel2D {
  private static final DecimalFormat TICK_FORMAT = new DecimalFormat("0.###");

  private String titleX = "", titleY = "";

  public void setTitleX(String title) { titleX = title; }

  public void setTitleY(String title) { titleY = title; }

  public String getTitleX() { return titleX; }

  public String getTitleY() { return titleY; }

  /** Without a size of its own, the panel fills the place its parent offers. */
  @Override
  public Dimension getPreferredSize() {
    if (isPreferredSizeSet() || getParent() == null) return super.getPreferredSize();
    return getParent().getPreferredSize();
  }

  @Override
  protected Insets getMargin() { return new Insets(10, 45, 38, 12); }

  @Override
  protected void paintAxes(Graphics2D g, double[] world) {
    Insets margin = getMargin();
    int left = margin.left, right = getWidth() - margin.right;
    int top = margin.top, bottom = getHeight() - margin.bottom;
    FontMetrics metrics = g.getFontMetrics();
    g.setColor(Color.BLACK);
    g.drawRect(left, top, right - left, bottom - top);
    double step = tickStep(world[1] - world[0]);
    for (double x = Math.ceil(world[0] / step) * step; x <= world[1]; x += step) {
      String label = TICK_FORMAT.format(x + 0.0);
      int pixel = xToPix(x);
      g.drawLine(pixel, bottom, pixel, bottom - 4);
      g.drawString(label, pixel - metrics.stringWidth(label) / 2, bottom + metrics.getAscent() + 2);
    }
    step = tickStep(world[3] - world[2]);
    for (double y = Math.ceil(world[2] / step) * step; y <= world[3]; y += step) {
      String label = TICK_FORMAT.format(y + 0.0);
      int pixel = yToPix(y);
      g.drawLine(left, pixel, left + 4, pixel);
      g.drawString(label, left - metrics.stringWidth(label) - 3, pixel + metrics.getAscent() / 2);
    }
    g.drawString(titleX, (left + right - metrics.stringWidth(titleX)) / 2, getHeight() - 4);
    Graphics2D turned = (Graphics2D) g.create();
    turned.rotate(-Math.PI / 2);
    turned.drawString(titleY, -(top + bottom + metrics.stringWidth(titleY)) / 2, metrics.getAscent());
    turned.dispose();
  }

  /** A step of 1, 2 or 5 times a power of ten that gives about five ticks over the range. */
  private static double tickStep(double range) {
    double rough = range / 5, power = Math.pow(10, Math.floor(Math.log10(rough)));
    double normal = rough / power;
    return power * (normal < 1.5 ? 1 : normal < 3 ? 2 : normal < 7 ? 5 : 10);
  }
}
