package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;

/**
 * Stand-in for the simulation library's class of this name: a panel that holds other elements.
 */
public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel(new BorderLayout());

  @Override
  public Object getObject() { return panel; }

  @Override
  protected void apply(String property, Object value) {
    if ("border".equals(property)) {
      int[] insets = toInts(value);
      panel.setBorder(BorderFactory.createEmptyBorder(insets[0], insets[1], insets[2], insets[3]));
    }
    else super.apply(property, value);
  }
}
