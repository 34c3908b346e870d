package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * Stand-in for the simulation library's class of this name: the base of the elements of a view.
 * A property's value is the name of a variable of the view (the property follows it at every
 * update), a method "%target.method()%" (evaluated at every update), or a literal.
 */
public abstract class ControlElement {
  protected EjsControl control;
  protected String name;
  protected String variable = null; // the variable that the user changes through this element
  protected String action = null, secondAction = null;
  private final Map<String, String> bindings = new LinkedHashMap<>();
  private String parent = null, position = BorderLayout.CENTER;

  /** The visual object: a component, or what a drawing panel draws. */
  public abstract Object getObject();

  /** The component that shows this element, or null. */
  public Component getComponent() {
    return getObject() instanceof Component ? (Component) getObject() : null;
  }

  /** Called once the element is in its control under its name. */
  protected void added() { }

  public ControlElement setProperty(String property, String value) {
    if ("action".equals(property)) action = value;
    else if ("_ejs_SecondAction_".equals(property)) secondAction = value;
    else {
      if ("variable".equals(property)) variable = value;
      if (value.startsWith("%") || control.isVariable(value)) bindings.put(property, value);
      else bindings.remove(property);
      apply(property, control.getValue(value));
    }
    return this;
  }

  /** Takes the values of the bound properties again. */
  public void update() {
    for (Map.Entry<String, String> binding : bindings.entrySet()) apply(binding.getKey(), control.getValue(binding.getValue()));
  }

  /** Drops what the element gathered. */
  public void reset() { }

  /**
   * Gives a property its value: a Double or a Boolean from a variable or a method, else a String.
   * The common properties are done here; properties whose effect nothing here can show are
   * accepted and do nothing.
   */
  protected void apply(String property, Object value) {
    Component component = getComponent();
    switch (property) {
      case "parent": parent = value.toString(); attach(); return;
      case "position": position = value.toString().substring(0, 1).toUpperCase() + value.toString().substring(1).toLowerCase(); attach(); return;
      default: if (component == null) return;
    }
    switch (property) {
      case "size": int[] size = toInts(value); component.setPreferredSize(new Dimension(size[0], size[1])); break;
      case "background": component.setBackground(toColor(value)); break;
      case "foreground": component.setForeground(toColor(value)); break;
      case "font": component.setFont(toFont(value)); break;
      case "visible": component.setVisible(toBoolean(value)); break;
      case "enabled": component.setEnabled(toBoolean(value)); break;
      case "layout": ((Container) component).setLayout(toLayout(value.toString())); break;
      default: break;
    }
  }

  /** Puts the element into its parent: a component into the parent's container, a drawable into its panel. */
  private void attach() {
    if (parent == null) return;
    ControlElement parentElement = control.getElement(parent);
    if (getObject() instanceof DrawingPanel2D.Drawable) {
      ((DrawingPanel2D) parentElement.getObject()).addDrawable((DrawingPanel2D.Drawable) getObject());
      return;
    }
    Component component = getComponent();
    if (component.getParent() != null) component.getParent().remove(component);
    ((Container) parentElement.getComponent()).add(component, position);
  }

  protected static double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString().trim());
  }

  protected static boolean toBoolean(Object value) {
    return value instanceof Boolean ? (Boolean) value : "true".equalsIgnoreCase(value.toString().trim());
  }

  /** "w,h" or "x,y" and the like. */
  protected static int[] toInts(Object value) {
    String[] parts = value.toString().split(",");
    int[] numbers = new int[parts.length];
    for (int i = 0; i < parts.length; i++) numbers[i] = Integer.parseInt(parts[i].trim());
    return numbers;
  }

  /** "r,g,b", or the name of a colour in any case and with or without underscores ("DARKGRAY"). */
  protected static Color toColor(Object value) {
    String text = value.toString().trim();
    if (text.contains(",")) {
      int[] rgb = toInts(text);
      return new Color(rgb[0], rgb[1], rgb[2]);
    }
    for (Field field : Color.class.getFields()) {
      if (Modifier.isStatic(field.getModifiers()) && field.getName().replace("_", "").equalsIgnoreCase(text)) {
        try { return (Color) field.get(null); }
        catch (IllegalAccessException exc) { break; }
      }
    }
    return Color.BLACK;
  }

  /** "name,STYLE,size", the style PLAIN, BOLD, ITALIC or BOLD|ITALIC. */
  protected static Font toFont(Object value) {
    String[] parts = value.toString().split(",");
    int style = (parts[1].contains("BOLD") ? Font.BOLD : 0) | (parts[1].contains("ITALIC") ? Font.ITALIC : 0);
    return new Font(parts[0].trim(), style, Integer.parseInt(parts[2].trim()));
  }

  /** "border", "border:hgap,vgap" or "grid:rows,cols,hgap,vgap". */
  private static LayoutManager toLayout(String value) {
    String[] parts = value.split(":", 2);
    int[] numbers = parts.length > 1 ? toInts(parts[1]) : new int[0];
    if (parts[0].trim().equals("grid")) return new GridLayout(numbers[0], numbers[1], numbers[2], numbers[3]);
    return numbers.length > 0 ? new BorderLayout(numbers[0], numbers[1]) : new BorderLayout();
  }
}
