package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.JSlider;

import org.colos.ejs.library.control.ControlElement;

/**
 * Stand-in for the simulation library's class of this name: a slider that shows and changes a
 * double variable. While the user drags it, the variable is blocked; on release it is read.
 */
public class ControlSlider extends ControlElement {
  private final JSliderDouble slider = new JSliderDouble();
  private double minimum = 0, maximum = 1;
  private boolean setting = false; // the value is being set from the variable, not by the user

  public ControlSlider() {
    slider.addChangeListener(event -> {
      if (!setting) control.userChanged(this, slider.getDoubleValue(), slider.getValueIsAdjusting());
    });
  }

  @Override
  public Object getObject() { return slider; }

  @Override
  protected void apply(String property, Object value) {
    setting = true;
    switch (property) {
      case "variable": slider.setDoubleValue(toDouble(value)); break;
      case "minimum": slider.setDoubleRange(minimum = toDouble(value), maximum); break;
      case "maximum": slider.setDoubleRange(minimum, maximum = toDouble(value)); break;
      case "format": slider.setFormat(new DecimalFormat(value.toString())); break;
      case "orientation": slider.setOrientation("vertical".equalsIgnoreCase(value.toString()) ? JSlider.VERTICAL : JSlider.HORIZONTAL); break;
      case "ticks": slider.setTicks((int) toDouble(value)); break;
      case "closest": slider.setSnapToTicks(toBoolean(value)); break;
      default: super.apply(property, value);
    }
    setting = false;
  }
}
