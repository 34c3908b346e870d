package org.colos.ejs.library.control.swing;

import java.awt.Color;
import java.text.DecimalFormat;

import javax.swing.JSlider;
import javax.swing.border.TitledBorder;

/**
 * Stand-in for the simulation library's class of this name: a slider over a range of doubles,
 * which shows its value with its format in its border title.
 */
public class JSliderDouble extends JSlider {
  private static final int STEPS = 1000; // positions of the knob over the range

  private double minimum = 0, maximum = 1;
  private DecimalFormat format = null;
  private final TitledBorder border = new TitledBorder("");

  public JSliderDouble() {
    super(0, STEPS, 0);
    addChangeListener(event -> showValue());
  }

  public double getDoubleValue() { return minimum + (maximum - minimum) * getValue() / STEPS; }

  public void setDoubleValue(double value) { setValue((int) Math.round((value - minimum) / (maximum - minimum) * STEPS)); }

  /** Keeps the value while the range changes. */
  public void setDoubleRange(double minimum, double maximum) {
    double value = getDoubleValue();
    this.minimum = minimum;
    this.maximum = maximum;
    setDoubleValue(value);
    showValue();
  }

  /** Ticks, ends included, spread evenly over the range. */
  public void setTicks(int ticks) {
    setMajorTickSpacing(ticks > 1 ? STEPS / (ticks - 1) : 0);
    setPaintTicks(ticks > 1);
  }

  public void setFormat(DecimalFormat format) {
    this.format = format;
    setBorder(border);
    showValue();
  }

  @Override
  public void setForeground(Color color) {
    super.setForeground(color);
    showValue();
  }

  private void showValue() {
    if (format == null) return;
    border.setTitle(format.format(getDoubleValue()));
    border.setTitleColor(getForeground());
    repaint();
  }
}
