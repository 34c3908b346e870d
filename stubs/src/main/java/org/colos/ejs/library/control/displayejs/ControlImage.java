package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveImage;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * Stand-in for the simulation library's class of this name: an image centred at ("x","y"), found
 * through the resource loader.
 */
public class ControlImage extends ControlInteractiveElement {
  public ControlImage() { super(new InteractiveImage()); }

  @Override
  protected void apply(String property, Object value) {
    if ("image".equals(property)) ((InteractiveImage) element).setImage(ResourceLoader.getImage(value.toString(), control.getUserCodebase()));
    else super.apply(property, value);
  }
}
