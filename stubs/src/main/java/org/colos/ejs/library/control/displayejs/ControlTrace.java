package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveTrace;

/**
 * Stand-in for the simulation library's class of this name: at every update it adds the point
 * ("x","y"); a reset empties it.
 */
public class ControlTrace extends ControlInteractiveElement {
  public ControlTrace() { super(new InteractiveTrace()); }

  @Override
  public void update() {
    super.update();
    ((InteractiveTrace) element).addPoint();
  }

  @Override
  public void reset() { ((InteractiveTrace) element).clear(); }

  @Override
  protected void apply(String property, Object value) {
    if ("connected".equals(property)) ((InteractiveTrace) element).setConnected(toBoolean(value));
    else super.apply(property, value);
  }
}
