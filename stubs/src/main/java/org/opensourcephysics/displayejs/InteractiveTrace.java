package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * Stand-in for the simulation library's class of this name: the points that its point has been at,
 * joined by lines when connected.
 */
public class InteractiveTrace extends InteractiveElement {
  private final List<double[]> points = new CopyOnWriteArrayList<>();
  private boolean connected = true;

  public void setConnected(boolean connected) { this.connected = connected; }

  /** Adds the point where the trace is now. */
  public void addPoint() { points.add(new double[] { x, y }); }

  public void clear() { points.clear(); }

  public List<double[]> getPoints() { return points; }

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    if (!visible || points.isEmpty()) return;
    g.setStroke(stroke);
    g.setColor(color);
    Path2D.Double path = new Path2D.Double();
    for (double[] point : points) {
      int px = panel.xToPix(point[0]), py = panel.yToPix(point[1]);
      if (!connected) g.fillRect(px - 1, py - 1, 3, 3);
      else if (path.getCurrentPoint() == null) path.moveTo(px, py);
      else path.lineTo(px, py);
    }
    g.draw(path);
  }
}
