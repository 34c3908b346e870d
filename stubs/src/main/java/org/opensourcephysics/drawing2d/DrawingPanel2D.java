package org.opensourcephysics.drawing2d;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.RenderingHints;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JPanel;

import org.opensourcephysics.displayejs.InteractiveTrace;

/**
 * Stand-in for the simulation library's class of this name: a panel that shows a window of a
 * world, with y upwards, and draws its drawables in it.
 */
public class DrawingPanel2D extends JPanel {

  /** What a drawing panel draws, in the panel's world units. */
  public interface Drawable {
    void draw(DrawingPanel2D panel, Graphics2D g);
  }

  private final List<Drawable> drawables = new CopyOnWriteArrayList<>();
  private double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  private boolean autoscaleX = false, autoscaleY = false, square = false;
  private double originX, originY, scaleX = 1, scaleY = 1; // pixel = origin + scale * world, y turned over

  public void addDrawable(Drawable drawable) {
    if (!drawables.contains(drawable)) drawables.add(drawable);
  }

  public void setMinimumX(double x) { minimumX = x; }

  public void setMaximumX(double x) { maximumX = x; }

  public void setMinimumY(double y) { minimumY = y; }

  public void setMaximumY(double y) { maximumY = y; }

  /** An axis that autoscales widens to hold every point of the panel's traces. */
  public void setAutoscaleX(boolean autoscale) { autoscaleX = autoscale; }

  public void setAutoscaleY(boolean autoscale) { autoscaleY = autoscale; }

  /** Keeps one scale on both axes, the world window centred in the panel. */
  public void setSquare(boolean square) { this.square = square; }

  /** The world window shown: minimum and maximum x, minimum and maximum y. */
  public double[] getWorld() {
    double[] world = { minimumX, maximumX, minimumY, maximumY };
    for (Drawable drawable : drawables) {
      if (!(drawable instanceof InteractiveTrace)) continue;
      for (double[] point : ((InteractiveTrace) drawable).getPoints()) {
        if (autoscaleX) world[0] = Math.min(world[0], point[0]);
        if (autoscaleX) world[1] = Math.max(world[1], point[0]);
        if (autoscaleY) world[2] = Math.min(world[2], point[1]);
        if (autoscaleY) world[3] = Math.max(world[3], point[1]);
      }
    }
    return world;
  }

  public int xToPix(double x) { return (int) Math.round(originX + scaleX * x); }

  public int yToPix(double y) { return (int) Math.round(originY - scaleY * y); }

  /** The room around the world window, left for axes and titles. */
  protected Insets getMargin() { return new Insets(0, 0, 0, 0); }

  /** Draws what lies under the drawables, once the world window is known. */
  protected void paintAxes(Graphics2D g, double[] world) { }

  @Override
  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g = (Graphics2D) graphics.create();
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    Insets margin = getMargin();
    int width = getWidth() - margin.left - margin.right, height = getHeight() - margin.top - margin.bottom;
    double[] world = getWorld();
    scaleX = width / (world[1] - world[0]);
    scaleY = height / (world[3] - world[2]);
    if (square) scaleX = scaleY = Math.min(scaleX, scaleY);
    originX = margin.left + (width - scaleX * (world[1] - world[0])) / 2 - scaleX * world[0];
    originY = margin.top + (height + scaleY * (world[3] - world[2])) / 2 + scaleY * world[2];
    paintAxes(g, world);
    g.clipRect(margin.left, margin.top, width, height);
    for (Drawable drawable : drawables) drawable.draw(this, g);
    g.dispose();
  }
}
