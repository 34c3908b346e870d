package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.Image;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * Stand-in for the simulation library's class of this name: an image centred at its point, as wide
 * and as high as its size.
 */
public class InteractiveImage extends InteractiveElement {
  private Image image;

  public void setImage(Image image) { this.image = image; }

  public Image getImage() { return image; }

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    if (!visible || image == null) return;
    int left = panel.xToPix(x - sizeX / 2), top = panel.yToPix(y + sizeY / 2);
    g.drawImage(image, left, top, panel.xToPix(x + sizeX / 2) - left, panel.yToPix(y - sizeY / 2) - top, null);
  }
}
