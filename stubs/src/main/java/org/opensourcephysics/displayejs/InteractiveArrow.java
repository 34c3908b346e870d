package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.Polygon;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * Stand-in for the simulation library's class of this name: an arrow from its point along its
 * size, the line in its colour and the head in its secondary colour.
 */
public class InteractiveArrow extends InteractiveElement {
  private static final double HEAD = 6; // pixels

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    if (!visible) return;
    int x0 = panel.xToPix(x), y0 = panel.yToPix(y), x1 = panel.xToPix(x + sizeX), y1 = panel.yToPix(y + sizeY);
    double length = Math.hypot(x1 - x0, y1 - y0);
    if (length == 0) return;
    double head = Math.min(HEAD, length), ux = (x1 - x0) / length, uy = (y1 - y0) / length;
    g.setStroke(stroke);
    g.setColor(color);
    g.drawLine(x0, y0, (int) Math.round(x1 - ux * head), (int) Math.round(y1 - uy * head));
    Polygon tip = new Polygon();
    tip.addPoint(x1, y1);
    tip.addPoint((int) Math.round(x1 - ux * head - uy * head / 2), (int) Math.round(y1 - uy * head + ux * head / 2));
    tip.addPoint((int) Math.round(x1 - ux * head + uy * head / 2), (int) Math.round(y1 - uy * head - ux * head / 2));
    g.setColor(secondaryColor);
    g.fillPolygon(tip);
  }
}
