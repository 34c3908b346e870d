package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveElement;

/**
 * Stand-in for the simulation library's class of this name: the base of the elements that a
 * drawing panel draws. Nothing here can be dragged, so "enabled" does nothing.
 */
public abstract class ControlInteractiveElement extends ControlElement {
  protected final InteractiveElement element;

  protected ControlInteractiveElement(InteractiveElement element) { this.element = element; }

  @Override
  public Object getObject() { return element; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "x": element.setX(toDouble(value)); break;
      case "y": element.setY(toDouble(value)); break;
      case "sizex": element.setSizeX(toDouble(value)); break;
      case "sizey": element.setSizeY(toDouble(value)); break;
      case "visible": element.setVisible(toBoolean(value)); break;
      case "color": element.setColor(toColor(value)); break;
      case "secondaryColor": element.setSecondaryColor(toColor(value)); break;
      case "stroke": element.setStroke((float) toDouble(value)); break;
      default: super.apply(property, value);
    }
  }
}
