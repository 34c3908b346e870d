package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the simulation library's class of this name: the base of a view. It holds the
 * view's variables and its elements, and joins them: an element's property can follow a variable
 * or a method, and a change the user makes in an element is read into the model.
 */
public class EjsControl {
  private static int defaultScreen = -1;

  private final Object simulation;
  private final String replaceName;
  private final Map<String, Object> values = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private final Map<String, Object> targets = new HashMap<>();
  private final Set<String> listened = new HashSet<>();
  private boolean updateSimulation = true;
  private URL userCodebase = null;

  /**
   * With a replace name, the frame of that name opens no window of its own: its content is only
   * built, for the caller to place. The owner frame is only the owner of dialogs.
   */
  public EjsControl(Object simulation, String replaceName, Frame replaceOwnerFrame) {
    this.simulation = simulation;
    this.replaceName = replaceName;
  }

  public Object getSimulation() { return simulation; }

  public String getReplaceName() { return replaceName; }

  /** Windows are placed on that screen when it exists. */
  public static void setDefaultScreen(int screen) { defaultScreen = screen; }

  /** The default screen, or the system's default one when it does not exist. */
  public static GraphicsConfiguration getScreen() {
    GraphicsEnvironment environment = GraphicsEnvironment.getLocalGraphicsEnvironment();
    GraphicsDevice[] screens = environment.getScreenDevices();
    GraphicsDevice screen = defaultScreen >= 0 && defaultScreen < screens.length ? screens[defaultScreen] : environment.getDefaultScreenDevice();
    return screen.getDefaultConfiguration();
  }

  /** A second place, after the class path, where images are looked for. */
  public void setUserCodebase(URL codebase) { userCodebase = codebase; }

  public URL getUserCodebase() { return userCodebase; }

  /** While false, changes made in the view are not read into the model and run no actions. */
  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  // The variables

  public void setValue(String variable, double value) { values.put(variable, value); }

  public void setValue(String variable, boolean value) { values.put(variable, value); }

  public double getDouble(String variable) {
    Object value = values.get(variable);
    return value instanceof Number ? ((Number) value).doubleValue() : 0;
  }

  public boolean getBoolean(String variable) { return Boolean.TRUE.equals(values.get(variable)); }

  public boolean isVariable(String name) { return values.containsKey(name); }

  /** The value of a variable, of a method "%target.method()%", or the literal itself. */
  public Object getValue(String value) {
    if (value.startsWith("%")) return invoke(value);
    return values.containsKey(value) ? values.get(value) : value;
  }

  /** A change of this variable made in the view is read into the model. */
  public void addListener(String variable) { listened.add(variable); }

  // What the view of a model defines

  /** Copies one variable from the view into the model. */
  public void read(String variable) { }

  /** Keeps the model from overwriting a variable while the user changes it. */
  public void blockVariable(String variable) { }

  /** Copies the model's values into the variables. */
  public void propagateValues() { }

  // The elements

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    element.name = name;
    elements.put(name, element);
    element.added();
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  public Component getComponent(String name) {
    ControlElement element = elements.get(name);
    return element == null ? null : element.getComponent();
  }

  /** The stand-in has no menus for its elements. */
  public void addElementsMenuEntries() { }

  /** An object that method strings name, such as "_model". */
  public void addTarget(String name, Object target) { targets.put(name, target); }

  /**
   * Runs a method "target.method()", or "method()" on the simulation, with no arguments; a
   * "%...%" around it is dropped. Answers what it returns.
   */
  private Object invoke(String method) {
    String call = method.replace("%", "").trim();
    if (call.endsWith("()")) call = call.substring(0, call.length() - 2);
    int dot = call.lastIndexOf('.');
    Object target = dot < 0 ? simulation : targets.get(call.substring(0, dot));
    try {
      return target.getClass().getMethod(call.substring(dot + 1)).invoke(target);
    }
    catch (InvocationTargetException exc) { exc.getCause().printStackTrace(); }
    catch (Exception exc) { exc.printStackTrace(); }
    return null;
  }

  /**
   * The user changed the element's variable to this value. While the user drags, the variable is
   * only blocked; at the end the value is read into the model and the element's actions run.
   */
  public void userChanged(ControlElement element, Object value, boolean adjusting) {
    if (element.variable != null) values.put(element.variable, value);
    if (!updateSimulation) return;
    if (adjusting) {
      blockVariable(element.variable);
      return;
    }
    if (listened.contains(element.variable)) read(element.variable);
    if (element.action != null) invoke(element.action);
    if (element.secondAction != null) invoke(element.secondAction);
  }

  // The view as a whole

  /** Copies the model's values into the variables, then every element takes its values again. */
  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.update();
  }

  public void reset() {
    for (ControlElement element : elements.values()) element.reset();
  }

  public void initialize() {
    for (ControlElement element : elements.values()) element.reset();
  }
}
