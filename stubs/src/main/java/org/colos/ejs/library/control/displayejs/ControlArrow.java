package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveArrow;

/**
 * Stand-in for the simulation library's class of this name: an arrow from ("x","y") along
 * ("sizex","sizey").
 */
public class ControlArrow extends ControlInteractiveElement {
  public ControlArrow() { super(new InteractiveArrow()); }
}
