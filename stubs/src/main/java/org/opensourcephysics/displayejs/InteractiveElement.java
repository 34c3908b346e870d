package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Stroke;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * Stand-in for the simulation library's class of this name: the base of the shapes that a drawing
 * panel draws, placed at a point with a size, in world units.
 */
public abstract class InteractiveElement implements DrawingPanel2D.Drawable {
  protected double x, y, sizeX, sizeY;
  protected boolean visible = true;
  protected Color color = Color.BLACK, secondaryColor = Color.BLACK;
  protected Stroke stroke = new BasicStroke(1);

  public void setX(double x) { this.x = x; }

  public void setY(double y) { this.y = y; }

  public void setSizeX(double sizeX) { this.sizeX = sizeX; }

  public void setSizeY(double sizeY) { this.sizeY = sizeY; }

  public void setVisible(boolean visible) { this.visible = visible; }

  public void setColor(Color color) { this.color = color; }

  public void setSecondaryColor(Color color) { secondaryColor = color; }

  public void setStroke(float width) { stroke = new BasicStroke(width); }

  public double getX() { return x; }

  public double getY() { return y; }

  public double getSizeX() { return sizeX; }

  public double getSizeY() { return sizeY; }

  public boolean isVisible() { return visible; }
}
