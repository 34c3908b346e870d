package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;

import org.colos.ejs.library.control.ControlElement;

/**
 * Stand-in for the simulation library's class of this name: a check box that shows and changes a
 * boolean variable.
 */
public class ControlCheckBox extends ControlElement {
  private final JCheckBox checkBox = new JCheckBox();

  public ControlCheckBox() {
    checkBox.addActionListener(event -> control.userChanged(this, checkBox.isSelected(), false));
  }

  @Override
  public Object getObject() { return checkBox; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "variable":
      case "selected": checkBox.setSelected(toBoolean(value)); break;
      case "text": checkBox.setText(value.toString()); break;
      default: super.apply(property, value);
    }
  }
}
