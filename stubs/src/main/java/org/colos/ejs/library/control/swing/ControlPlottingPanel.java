package org.colos.ejs.library.control.swing;

import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * Stand-in for the simulation library's class of this name: a drawing panel with axes and their
 * titles. Its "x" and "y" are accepted and do nothing.
 */
public class ControlPlottingPanel extends ControlDrawingPanel {

  public ControlPlottingPanel() { super(new PlottingPanel2D()); }

  @Override
  protected void apply(String property, Object value) {
    if ("titleX".equals(property)) ((PlottingPanel2D) panel).setTitleX(value.toString());
    else if ("titleY".equals(property)) ((PlottingPanel2D) panel).setTitleY(value.toString());
    else super.apply(property, value);
  }
}
