/*
 * Builds the Swing window of a simulation of three falling bodies, shown as images with vertical
 * force arrows and velocity traces, and links it to the model's public fields by name through the
 * EJS control library. The constructor gives the model a reference to this view, resets the model
 * and creates every element on the event dispatch thread in createControl. It then registers forty
 * variable names. Values move both ways through the control's name-keyed table: propagateValues
 * pushes model fields into it, and read copies one named entry back into the model. A per-variable
 * flag set by blockVariable keeps propagateValues from overwriting that name until read or reset
 * clears it.
 */
package dorderix.fundamento_paracaidas.fundamento_paracaidas_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlImage;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveImage;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * Each model variable appears in six places that must stay in step: a flag field, a case in read,
 * a case in propagateValues, a case in blockVariable, an addListener call in the constructor and a
 * flag line in reset. Adding or renaming a variable means touching all six, and the string names
 * must match the model field names used in the element bindings of createControl.
 */
class fundamento_paracaidasView extends EjsControl implements View {

  /**
   * Set once in the constructor and never replaced; propagateValues asks it for the playing and
   * paused state on every call.
   */
  private fundamento_paracaidasSimulation _simulation=null;
  /**
   * Obtained by casting the simulation's model, so a model of any other type fails at construction
   * with a ClassCastException; read writes its public fields and propagateValues reads them.
   */
  private fundamento_paracaidas _model=null;
  
  /**
   * These public fields hold the objects behind the named elements made in createControl and stay
   * null until createControl has run; code elsewhere that touches them earlier sees null.
   */
  public Component frame;
  /**
   * The images and arrows below draw inside drawingPanel, and the three traces draw inside
   * PanelConEjes.
   */
  public DrawingPanel2D drawingPanel;
  public InteractiveImage globo1;
  public InteractiveArrow Peso1;
  public InteractiveArrow rozamiento1;
  public InteractiveArrow fuerza1;
  public InteractiveImage globo2;
  public InteractiveArrow Peso2;
  public InteractiveArrow rozamiento2;
  public InteractiveArrow fuerza2;
  public InteractiveImage globo3;
  public InteractiveArrow Peso3;
  public InteractiveArrow rozamiento3;
  public InteractiveArrow fuerza3;
  public JPanel panel;
  public JPanel Panel_graficas;
  public PlottingPanel2D PanelConEjes;
  public InteractiveTrace Traza1;
  public InteractiveTrace Traza2;
  public InteractiveTrace Traza3;
  public JPanel Panel_central;
  public JPanel Panel_casillas;
  public JCheckBox Selector;
  public JCheckBox Selector2;
  public JPanel panel_controles;
  public JSliderDouble slider_masa1;
  public JSliderDouble slider_diametro1;
  public JSliderDouble slider_masa2;
  public JSliderDouble slider_diametro2;
  public JSliderDouble slider_masa3;
  public JSliderDouble slider_diametro3;
  public JLabel dorderix_2;
  public JPanel panel_botones;
  public JButton play;
  public JButton pause;
  public JButton reset;
  /**
   * One flag per model variable, all starting true. While a flag is false, propagateValues skips
   * that variable, so the value the view holds for it is not overwritten from the model; read and
   * reset set it true again.
   */
  private boolean __tiempo_canBeChanged__ = true;
  private boolean __deltaTiempo_canBeChanged__ = true;
  private boolean __k1_canBeChanged__ = true;
  private boolean __g_canBeChanged__ = true;
  private boolean __mostrar_canBeChanged__ = true;
  private boolean __camaraLenta_canBeChanged__ = true;
  private boolean __condicion0_canBeChanged__ = true;
  private boolean __condicion1_canBeChanged__ = true;
  private boolean __condicion2_canBeChanged__ = true;
  private boolean __condicion3_canBeChanged__ = true;
  private boolean __masa1_canBeChanged__ = true;
  private boolean __diametro1_canBeChanged__ = true;
  private boolean __y1_canBeChanged__ = true;
  private boolean __vy1_canBeChanged__ = true;
  private boolean __peso1_canBeChanged__ = true;
  private boolean __vectorPeso1_canBeChanged__ = true;
  private boolean __rozamiento1_canBeChanged__ = true;
  private boolean __vectorRozamiento1_canBeChanged__ = true;
  private boolean __fuerza1_canBeChanged__ = true;
  private boolean __vectorFuerza1_canBeChanged__ = true;
  private boolean __masa2_canBeChanged__ = true;
  private boolean __diametro2_canBeChanged__ = true;
  private boolean __y2_canBeChanged__ = true;
  private boolean __vy2_canBeChanged__ = true;
  private boolean __peso2_canBeChanged__ = true;
  private boolean __vectorPeso2_canBeChanged__ = true;
  private boolean __rozamiento2_canBeChanged__ = true;
  private boolean __vectorRozamiento2_canBeChanged__ = true;
  private boolean __fuerza2_canBeChanged__ = true;
  private boolean __vectorFuerza2_canBeChanged__ = true;
  private boolean __masa3_canBeChanged__ = true;
  private boolean __diametro3_canBeChanged__ = true;
  private boolean __y3_canBeChanged__ = true;
  private boolean __vy3_canBeChanged__ = true;
  private boolean __peso3_canBeChanged__ = true;
  private boolean __vectorPeso3_canBeChanged__ = true;
  private boolean __rozamiento3_canBeChanged__ = true;
  private boolean __vectorRozamiento3_canBeChanged__ = true;
  private boolean __fuerza3_canBeChanged__ = true;
  private boolean __vectorFuerza3_canBeChanged__ = true;

  /**
   * The order matters: the model gets its back-reference and is reset before any element exists,
   * the elements are built next, and the listeners are registered last, after both updates have
   * run.
   */
  public fundamento_paracaidasView(fundamento_paracaidasSimulation simulation,String _string,Frame _frame) {
    super(simulation,_string,_frame);
    _simulation = simulation;
    _model = (fundamento_paracaidas) simulation.getModel();
    // Set before _resetModel, so model code reached from the reset already holds this view.
    _model._view = this;
    
    // Registers the simulation and model as named targets; action strings in createControl such as
    // _model._method_for_play_action() and the %_model...% size expressions refer to the second
    // name.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    
    // Resets the model fields before the first update, so the values first pushed to the view are
    // the reset values.
    _model._resetModel();                              

// Initialization 
   initialize();
   // Switched off here and back on after the second update, so all set-up work runs with
   // simulation updating turned off.
   setUpdateSimulation(false);

// === Initial call to update ===

    try { setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); } catch(Exception exc) { }
    // Just before this, the codebase comes from the jnlp.codebase system property; when the
    // property is missing, new URL(null) throws and the empty catch leaves no codebase set. This
    // first update runs before any element exists.
    update();
    // Swing components belong on the event dispatch thread. When the constructor already runs
    // there, createControl is called directly; otherwise invokeAndWait blocks until it finishes,
    // so the lines below see every element either way.
    if (SwingUtilities.isEventDispatchThread()) createControl();
    else {
      // An exception inside createControl arrives wrapped in InvocationTargetException and is only
      // printed. Construction then carries on with whatever elements were made before the failure.
      try { SwingUtilities.invokeAndWait( new Runnable() { public void run() { createControl(); } }); }
      catch(InvocationTargetException e) { e.printStackTrace(); }
      catch(InterruptedException e) { e.printStackTrace(); }
    }
    // Reached only after createControl has completed on either path above.
    addElementsMenuEntries();
    
    // Second update, now that the elements exist, so they start out showing the current model
    // state.
    update();
    // Simulation updating is re-enabled only after both updates, matching the switch-off above.
    setUpdateSimulation(true);

    // All forty names are registered only after set-up is complete. A name left out here gets no
    // listener, even when read, propagateValues and blockVariable already handle it.
    addListener("tiempo");
    addListener("deltaTiempo");
    addListener("k1");
    addListener("g");
    addListener("mostrar");
    addListener("camaraLenta");
    addListener("condicion0");
    addListener("condicion1");
    addListener("condicion2");
    addListener("condicion3");
    addListener("masa1");
    addListener("diametro1");
    addListener("y1");
    addListener("vy1");
    addListener("peso1");
    addListener("vectorPeso1");
    addListener("rozamiento1");
    addListener("vectorRozamiento1");
    addListener("fuerza1");
    addListener("vectorFuerza1");
    addListener("masa2");
    addListener("diametro2");
    addListener("y2");
    addListener("vy2");
    addListener("peso2");
    addListener("vectorPeso2");
    addListener("rozamiento2");
    addListener("vectorRozamiento2");
    addListener("fuerza2");
    addListener("vectorFuerza2");
    addListener("masa3");
    addListener("diametro3");
    addListener("y3");
    addListener("vy3");
    addListener("peso3");
    addListener("vectorPeso3");
    addListener("rozamiento3");
    addListener("vectorRozamiento3");
    addListener("fuerza3");
    addListener("vectorFuerza3");
  }

  /**
   * Intentionally empty: every transfer into the model goes through read(String) one name at a
   * time.
   */
  public void read(){}

  /**
   * Copies the value stored under the given name into the matching model field and sets that
   * name's flag back to true. The tests are separate ifs rather than else-ifs, but the names are
   * distinct, so at most one matches. An unknown name does nothing, and so does null, since a
   * literal's equals(null) is false. The six booleans use getBoolean and the rest getDouble, so a
   * new variable needs the getter that fits its field type.
   */
  public void read(String _vName) {
    // Example: after blockVariable("tiempo"), read("tiempo") sets _model.tiempo from the control's
    // tiempo value and sets __tiempo_canBeChanged__ to true. From then on, propagateValues sends
    // tiempo to the view again.
    if("tiempo".equals(_vName)) { _model.tiempo = getDouble("tiempo");__tiempo_canBeChanged__ = true; }
    if("deltaTiempo".equals(_vName)) { _model.deltaTiempo = getDouble("deltaTiempo");__deltaTiempo_canBeChanged__ = true; }
    if("k1".equals(_vName)) { _model.k1 = getDouble("k1");__k1_canBeChanged__ = true; }
    if("g".equals(_vName)) { _model.g = getDouble("g");__g_canBeChanged__ = true; }
    // From here through condicion3 the variables are booleans; from masa1 on, each body has the
    // same ten doubles in the same order.
    if("mostrar".equals(_vName)) { _model.mostrar = getBoolean("mostrar");__mostrar_canBeChanged__ = true; }
    if("camaraLenta".equals(_vName)) { _model.camaraLenta = getBoolean("camaraLenta");__camaraLenta_canBeChanged__ = true; }
    if("condicion0".equals(_vName)) { _model.condicion0 = getBoolean("condicion0");__condicion0_canBeChanged__ = true; }
    if("condicion1".equals(_vName)) { _model.condicion1 = getBoolean("condicion1");__condicion1_canBeChanged__ = true; }
    if("condicion2".equals(_vName)) { _model.condicion2 = getBoolean("condicion2");__condicion2_canBeChanged__ = true; }
    if("condicion3".equals(_vName)) { _model.condicion3 = getBoolean("condicion3");__condicion3_canBeChanged__ = true; }
    if("masa1".equals(_vName)) { _model.masa1 = getDouble("masa1");__masa1_canBeChanged__ = true; }
    if("diametro1".equals(_vName)) { _model.diametro1 = getDouble("diametro1");__diametro1_canBeChanged__ = true; }
    if("y1".equals(_vName)) { _model.y1 = getDouble("y1");__y1_canBeChanged__ = true; }
    if("vy1".equals(_vName)) { _model.vy1 = getDouble("vy1");__vy1_canBeChanged__ = true; }
    if("peso1".equals(_vName)) { _model.peso1 = getDouble("peso1");__peso1_canBeChanged__ = true; }
    if("vectorPeso1".equals(_vName)) { _model.vectorPeso1 = getDouble("vectorPeso1");__vectorPeso1_canBeChanged__ = true; }
    if("rozamiento1".equals(_vName)) { _model.rozamiento1 = getDouble("rozamiento1");__rozamiento1_canBeChanged__ = true; }
    if("vectorRozamiento1".equals(_vName)) { _model.vectorRozamiento1 = getDouble("vectorRozamiento1");__vectorRozamiento1_canBeChanged__ = true; }
    if("fuerza1".equals(_vName)) { _model.fuerza1 = getDouble("fuerza1");__fuerza1_canBeChanged__ = true; }
    if("vectorFuerza1".equals(_vName)) { _model.vectorFuerza1 = getDouble("vectorFuerza1");__vectorFuerza1_canBeChanged__ = true; }
    if("masa2".equals(_vName)) { _model.masa2 = getDouble("masa2");__masa2_canBeChanged__ = true; }
    if("diametro2".equals(_vName)) { _model.diametro2 = getDouble("diametro2");__diametro2_canBeChanged__ = true; }
    if("y2".equals(_vName)) { _model.y2 = getDouble("y2");__y2_canBeChanged__ = true; }
    if("vy2".equals(_vName)) { _model.vy2 = getDouble("vy2");__vy2_canBeChanged__ = true; }
    if("peso2".equals(_vName)) { _model.peso2 = getDouble("peso2");__peso2_canBeChanged__ = true; }
    if("vectorPeso2".equals(_vName)) { _model.vectorPeso2 = getDouble("vectorPeso2");__vectorPeso2_canBeChanged__ = true; }
    if("rozamiento2".equals(_vName)) { _model.rozamiento2 = getDouble("rozamiento2");__rozamiento2_canBeChanged__ = true; }
    if("vectorRozamiento2".equals(_vName)) { _model.vectorRozamiento2 = getDouble("vectorRozamiento2");__vectorRozamiento2_canBeChanged__ = true; }
    if("fuerza2".equals(_vName)) { _model.fuerza2 = getDouble("fuerza2");__fuerza2_canBeChanged__ = true; }
    if("vectorFuerza2".equals(_vName)) { _model.vectorFuerza2 = getDouble("vectorFuerza2");__vectorFuerza2_canBeChanged__ = true; }
    if("masa3".equals(_vName)) { _model.masa3 = getDouble("masa3");__masa3_canBeChanged__ = true; }
    if("diametro3".equals(_vName)) { _model.diametro3 = getDouble("diametro3");__diametro3_canBeChanged__ = true; }
    if("y3".equals(_vName)) { _model.y3 = getDouble("y3");__y3_canBeChanged__ = true; }
    if("vy3".equals(_vName)) { _model.vy3 = getDouble("vy3");__vy3_canBeChanged__ = true; }
    if("peso3".equals(_vName)) { _model.peso3 = getDouble("peso3");__peso3_canBeChanged__ = true; }
    if("vectorPeso3".equals(_vName)) { _model.vectorPeso3 = getDouble("vectorPeso3");__vectorPeso3_canBeChanged__ = true; }
    if("rozamiento3".equals(_vName)) { _model.rozamiento3 = getDouble("rozamiento3");__rozamiento3_canBeChanged__ = true; }
    if("vectorRozamiento3".equals(_vName)) { _model.vectorRozamiento3 = getDouble("vectorRozamiento3");__vectorRozamiento3_canBeChanged__ = true; }
    if("fuerza3".equals(_vName)) { _model.fuerza3 = getDouble("fuerza3");__fuerza3_canBeChanged__ = true; }
    if("vectorFuerza3".equals(_vName)) { _model.vectorFuerza3 = getDouble("vectorFuerza3");__vectorFuerza3_canBeChanged__ = true; }
  }

  /**
   * Pushes model fields into the control's name-keyed values, which element bindings such as "y1",
   * "diametro1" or "mostrar" read from. _isPlaying and _isPaused are sent on every call without
   * any flag and have no case in read, so they flow only from the simulation to the view. Every
   * other variable is sent only while its flag is true.
   */
  public void propagateValues() {
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    // Example: with __y1_canBeChanged__ false, a new _model.y1 is not sent, so globo1 and its
    // three arrows keep their last y. The flag returns to true through read("y1") or reset.
    if(__tiempo_canBeChanged__) setValue("tiempo",_model.tiempo);
    if(__deltaTiempo_canBeChanged__) setValue("deltaTiempo",_model.deltaTiempo);
    if(__k1_canBeChanged__) setValue("k1",_model.k1);
    if(__g_canBeChanged__) setValue("g",_model.g);
    if(__mostrar_canBeChanged__) setValue("mostrar",_model.mostrar);
    if(__camaraLenta_canBeChanged__) setValue("camaraLenta",_model.camaraLenta);
    if(__condicion0_canBeChanged__) setValue("condicion0",_model.condicion0);
    if(__condicion1_canBeChanged__) setValue("condicion1",_model.condicion1);
    if(__condicion2_canBeChanged__) setValue("condicion2",_model.condicion2);
    if(__condicion3_canBeChanged__) setValue("condicion3",_model.condicion3);
    if(__masa1_canBeChanged__) setValue("masa1",_model.masa1);
    if(__diametro1_canBeChanged__) setValue("diametro1",_model.diametro1);
    if(__y1_canBeChanged__) setValue("y1",_model.y1);
    if(__vy1_canBeChanged__) setValue("vy1",_model.vy1);
    if(__peso1_canBeChanged__) setValue("peso1",_model.peso1);
    if(__vectorPeso1_canBeChanged__) setValue("vectorPeso1",_model.vectorPeso1);
    if(__rozamiento1_canBeChanged__) setValue("rozamiento1",_model.rozamiento1);
    if(__vectorRozamiento1_canBeChanged__) setValue("vectorRozamiento1",_model.vectorRozamiento1);
    if(__fuerza1_canBeChanged__) setValue("fuerza1",_model.fuerza1);
    if(__vectorFuerza1_canBeChanged__) setValue("vectorFuerza1",_model.vectorFuerza1);
    if(__masa2_canBeChanged__) setValue("masa2",_model.masa2);
    if(__diametro2_canBeChanged__) setValue("diametro2",_model.diametro2);
    if(__y2_canBeChanged__) setValue("y2",_model.y2);
    if(__vy2_canBeChanged__) setValue("vy2",_model.vy2);
    if(__peso2_canBeChanged__) setValue("peso2",_model.peso2);
    if(__vectorPeso2_canBeChanged__) setValue("vectorPeso2",_model.vectorPeso2);
    if(__rozamiento2_canBeChanged__) setValue("rozamiento2",_model.rozamiento2);
    if(__vectorRozamiento2_canBeChanged__) setValue("vectorRozamiento2",_model.vectorRozamiento2);
    if(__fuerza2_canBeChanged__) setValue("fuerza2",_model.fuerza2);
    if(__vectorFuerza2_canBeChanged__) setValue("vectorFuerza2",_model.vectorFuerza2);
    if(__masa3_canBeChanged__) setValue("masa3",_model.masa3);
    if(__diametro3_canBeChanged__) setValue("diametro3",_model.diametro3);
    if(__y3_canBeChanged__) setValue("y3",_model.y3);
    if(__vy3_canBeChanged__) setValue("vy3",_model.vy3);
    if(__peso3_canBeChanged__) setValue("peso3",_model.peso3);
    if(__vectorPeso3_canBeChanged__) setValue("vectorPeso3",_model.vectorPeso3);
    if(__rozamiento3_canBeChanged__) setValue("rozamiento3",_model.rozamiento3);
    if(__vectorRozamiento3_canBeChanged__) setValue("vectorRozamiento3",_model.vectorRozamiento3);
    if(__fuerza3_canBeChanged__) setValue("fuerza3",_model.fuerza3);
    if(__vectorFuerza3_canBeChanged__) setValue("vectorFuerza3",_model.vectorFuerza3);
  }

  /**
   * Only sets the named variable's flag to false, so propagateValues stops sending it; no value
   * changes here. Unknown and null names are ignored, and blocking the same name twice has the
   * same effect as blocking it once.
   */
  public void blockVariable(String _vName) {
    if("tiempo".equals(_vName)) __tiempo_canBeChanged__ = false;
    if("deltaTiempo".equals(_vName)) __deltaTiempo_canBeChanged__ = false;
    if("k1".equals(_vName)) __k1_canBeChanged__ = false;
    if("g".equals(_vName)) __g_canBeChanged__ = false;
    if("mostrar".equals(_vName)) __mostrar_canBeChanged__ = false;
    if("camaraLenta".equals(_vName)) __camaraLenta_canBeChanged__ = false;
    if("condicion0".equals(_vName)) __condicion0_canBeChanged__ = false;
    if("condicion1".equals(_vName)) __condicion1_canBeChanged__ = false;
    if("condicion2".equals(_vName)) __condicion2_canBeChanged__ = false;
    if("condicion3".equals(_vName)) __condicion3_canBeChanged__ = false;
    if("masa1".equals(_vName)) __masa1_canBeChanged__ = false;
    if("diametro1".equals(_vName)) __diametro1_canBeChanged__ = false;
    if("y1".equals(_vName)) __y1_canBeChanged__ = false;
    if("vy1".equals(_vName)) __vy1_canBeChanged__ = false;
    if("peso1".equals(_vName)) __peso1_canBeChanged__ = false;
    if("vectorPeso1".equals(_vName)) __vectorPeso1_canBeChanged__ = false;
    if("rozamiento1".equals(_vName)) __rozamiento1_canBeChanged__ = false;
    if("vectorRozamiento1".equals(_vName)) __vectorRozamiento1_canBeChanged__ = false;
    if("fuerza1".equals(_vName)) __fuerza1_canBeChanged__ = false;
    if("vectorFuerza1".equals(_vName)) __vectorFuerza1_canBeChanged__ = false;
    if("masa2".equals(_vName)) __masa2_canBeChanged__ = false;
    if("diametro2".equals(_vName)) __diametro2_canBeChanged__ = false;
    if("y2".equals(_vName)) __y2_canBeChanged__ = false;
    if("vy2".equals(_vName)) __vy2_canBeChanged__ = false;
    if("peso2".equals(_vName)) __peso2_canBeChanged__ = false;
    if("vectorPeso2".equals(_vName)) __vectorPeso2_canBeChanged__ = false;
    if("rozamiento2".equals(_vName)) __rozamiento2_canBeChanged__ = false;
    if("vectorRozamiento2".equals(_vName)) __vectorRozamiento2_canBeChanged__ = false;
    if("fuerza2".equals(_vName)) __fuerza2_canBeChanged__ = false;
    if("vectorFuerza2".equals(_vName)) __vectorFuerza2_canBeChanged__ = false;
    if("masa3".equals(_vName)) __masa3_canBeChanged__ = false;
    if("diametro3".equals(_vName)) __diametro3_canBeChanged__ = false;
    if("y3".equals(_vName)) __y3_canBeChanged__ = false;
    if("vy3".equals(_vName)) __vy3_canBeChanged__ = false;
    if("peso3".equals(_vName)) __peso3_canBeChanged__ = false;
    if("vectorPeso3".equals(_vName)) __vectorPeso3_canBeChanged__ = false;
    if("rozamiento3".equals(_vName)) __rozamiento3_canBeChanged__ = false;
    if("vectorRozamiento3".equals(_vName)) __vectorRozamiento3_canBeChanged__ = false;
    if("fuerza3".equals(_vName)) __fuerza3_canBeChanged__ = false;
    if("vectorFuerza3".equals(_vName)) __vectorFuerza3_canBeChanged__ = false;
  }

  /**
   * Each element is added by name with addElement and a chain of string properties, and its object
   * is kept through getObject and a cast that must fit the control class, or a ClassCastException
   * follows. A property value is a literal, the name of a model variable bound through the value
   * table, or a %...% expression that calls a model method. Parents are named by element name, and
   * each parent here is added before its children.
   */
  private void createControl() {
    // An invisible 100 by 100 frame that no element below uses as a parent, so nothing ever shows
    // in it.
    addElement(new ControlFrame(),"_TOP_SECRET_").
      setProperty("waitForReset","true").
      setProperty("visible","false").
      setProperty("background","green").
      setProperty("size","100,100");
    // Border layout: drawingPanel in the west at 145 wide and panel in the east at 280 wide add up
    // to the frame's 425, and both are 555 high like the frame. Resizable false keeps these fixed
    // sums from being stretched.
    frame = (Component)addElement(new ControlFrame(),"frame").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("exit","true").
      setProperty("waitForReset","true").
      setProperty("title","Fundamento del paracaídas - simulaciones.example").
      setProperty("layout","border").
      setProperty("visible","true").
      setProperty("location","18,85").
      setProperty("size","425,555").
      setProperty("resizable","false").
      getObject();
    // World coordinates run from -0.3 to 0.3 across and from 0 to 2.16 up, with autoscale off so
    // the axes stay put as the bodies move. The bodies sit at x = -0.20, 0 and 0.20, 0.20 apart
    // with 0.10 to spare at each edge, and move only vertically through y1, y2 and y3.
    drawingPanel = (DrawingPanel2D)addElement(new ControlDrawingPanel(),"drawingPanel").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("position","west").
      setProperty("parent","frame").
      setProperty("autoscaleX","false").
      setProperty("autoscaleY","false").
      setProperty("minimumX","-0.3").
      setProperty("maximumX","0.3").
      setProperty("minimumY","0.0").
      setProperty("maximumY","2.16").
      setProperty("square","true").
      setProperty("size","145,555").
      setProperty("background","235,245,255").
      getObject();
    // Drawn at a fixed x and at the model's y1, with width bound directly to diametro1 and height
    // from a model method, so the picture tracks the diameter value. At 0.00, the diameter
    // slider's minimum, its width is zero. Enabled false keeps the user from dragging it.
    globo1 = (InteractiveImage)addElement(new ControlImage(),"globo1").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("parent","drawingPanel").
      setProperty("x","-0.20").
      setProperty("y","y1").
      setProperty("sizex","diametro1").
      setProperty("sizey","%_model._method_for_globo1_sizey()%").
      setProperty("enabled","false").
      setProperty("image","./globo_verde.png").
      getObject();
    // The three arrows of each body share its anchor (x, y1). A sizex of 0 makes them vertical,
    // with length and direction from vectorPeso1, vectorRozamiento1 and vectorFuerza1. The Peso
    // and rozamiento arrows are visible only while mostrar is true.
    Peso1 = (InteractiveArrow)addElement(new ControlArrow(),"Peso1").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("parent","drawingPanel").
      setProperty("x","-0.20").
      setProperty("y","y1").
      setProperty("sizex","0").
      setProperty("sizey","vectorPeso1").
      setProperty("visible","mostrar").
      setProperty("enabled","false").
      setProperty("color","64,192,64").
      setProperty("secondaryColor","64,192,64").
      setProperty("stroke","1").
      getObject();
    // Differs from Peso1 only in its length variable and black color.
    rozamiento1 = (InteractiveArrow)addElement(new ControlArrow(),"rozamiento1").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("parent","drawingPanel").
      setProperty("x","-0.20").
      setProperty("y","y1").
      setProperty("sizex","0").
      setProperty("sizey","vectorRozamiento1").
      setProperty("visible","mostrar").
      setProperty("enabled","false").
      setProperty("color","black").
      setProperty("secondaryColor","black").
      setProperty("stroke","1").
      getObject();
    // Visible no matter what mostrar says, and drawn red with stroke 2, so this arrow stays on
    // screen when the checkbox hides the other two.
    fuerza1 = (InteractiveArrow)addElement(new ControlArrow(),"fuerza1").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("parent","drawingPanel").
      setProperty("x","-0.20").
      setProperty("y","y1").
      setProperty("sizex","0").
      setProperty("sizey","vectorFuerza1").
      setProperty("visible","true").
      setProperty("enabled","false").
      setProperty("color","red").
      setProperty("secondaryColor","red").
      setProperty("stroke","2").
      getObject();
    // Second body at x = 0, with the same image, arrow and binding structure as the first but
    // using the variables ending in 2.
    globo2 = (InteractiveImage)addElement(new ControlImage(),"globo2").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("parent","drawingPanel").
      setProperty("x","0").
      setProperty("y","y2").
      setProperty("sizex","diametro2").
      setProperty("sizey","%_model._method_for_globo2_sizey()%").
      setProperty("enabled","false").
      setProperty("image","./globo_azul.png").
      getObject();
    Peso2 = (InteractiveArrow)addElement(new ControlArrow(),"Peso2").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("parent","drawingPanel").
      setProperty("x","0").
      setProperty("y","y2").
      setProperty("sizex","0").
      setProperty("sizey","vectorPeso2").
      setProperty("visible","mostrar").
      setProperty("enabled","false").
      setProperty("color","64,192,64").
      setProperty("secondaryColor","64,192,64").
      setProperty("stroke","1").
      getObject();
    rozamiento2 = (InteractiveArrow)addElement(new ControlArrow(),"rozamiento2").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("parent","drawingPanel").
      setProperty("x","0").
      setProperty("y","y2").
      setProperty("sizex","0").
      setProperty("sizey","vectorRozamiento2").
      setProperty("visible","mostrar").
      setProperty("enabled","false").
      setProperty("color","black").
      setProperty("secondaryColor","black").
      setProperty("stroke","1").
      getObject();
    // The x of "0.0" places this arrow at the same point as the "0" used by globo2, Peso2 and
    // rozamiento2.
    fuerza2 = (InteractiveArrow)addElement(new ControlArrow(),"fuerza2").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("parent","drawingPanel").
      setProperty("x","0.0").
      setProperty("y","y2").
      setProperty("sizex","0").
      setProperty("sizey","vectorFuerza2").
      setProperty("visible","true").
      setProperty("enabled","false").
      setProperty("color","red").
      setProperty("secondaryColor","red").
      setProperty("stroke","2").
      getObject();
    // Unlike globo1 and globo2, both width and height come from model methods, so the drawn width
    // follows whatever that method returns rather than diametro3 directly.
    globo3 = (InteractiveImage)addElement(new ControlImage(),"globo3").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("parent","drawingPanel").
      setProperty("x","0.20").
      setProperty("y","y3").
      setProperty("sizex","%_model._method_for_globo3_sizex()%").
      setProperty("sizey","%_model._method_for_globo3_sizey()%").
      setProperty("enabled","false").
      setProperty("image","./globo_amarillo.png").
      getObject();
    Peso3 = (InteractiveArrow)addElement(new ControlArrow(),"Peso3").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("parent","drawingPanel").
      setProperty("x","0.20").
      setProperty("y","y3").
      setProperty("sizex","0").
      setProperty("sizey","vectorPeso3").
      setProperty("visible","mostrar").
      setProperty("enabled","false").
      setProperty("color","64,192,64").
      setProperty("secondaryColor","64,192,64").
      setProperty("stroke","1").
      getObject();
    rozamiento3 = (InteractiveArrow)addElement(new ControlArrow(),"rozamiento3").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("parent","drawingPanel").
      setProperty("x","0.20").
      setProperty("y","y3").
      setProperty("sizex","0").
      setProperty("sizey","vectorRozamiento3").
      setProperty("visible","mostrar").
      setProperty("enabled","false").
      setProperty("color","black").
      setProperty("secondaryColor","black").
      setProperty("stroke","1").
      getObject();
    fuerza3 = (InteractiveArrow)addElement(new ControlArrow(),"fuerza3").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("parent","drawingPanel").
      setProperty("x","0.20").
      setProperty("y","y3").
      setProperty("sizex","0").
      setProperty("sizey","vectorFuerza3").
      setProperty("visible","true").
      setProperty("enabled","false").
      setProperty("color","red").
      setProperty("secondaryColor","red").
      setProperty("stroke","2").
      getObject();
    // Right column: Panel_graficas in the north at 300 high, Panel_central in the center at 225
    // and panel_botones in the south at 30 add up to the column's 555.
    panel = (JPanel)addElement(new ControlPanel(),"panel").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("position","east").
      setProperty("parent","frame").
      setProperty("layout","border:0,0").
      setProperty("size","280,555").
      setProperty("border","0,0,0,0").
      getObject();
    Panel_graficas = (JPanel)addElement(new ControlPanel(),"Panel_graficas").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("position","north").
      setProperty("parent","panel").
      setProperty("layout","border").
      setProperty("size","280,300").
      getObject();
    // The vertical range is fixed from -7 to 0.5 with autoscaleY false, so trace values below -7
    // fall outside the visible plot. Horizontal autoscaling is on, with -0.05 to 2.15 as the
    // starting limits.
    PanelConEjes = (PlottingPanel2D)addElement(new ControlPlottingPanel(),"PanelConEjes").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("position","north").
      setProperty("parent","Panel_graficas").
      setProperty("autoscaleX","true").
      setProperty("autoscaleY","false").
      setProperty("minimumX","-0.05").
      setProperty("maximumX","2.15").
      setProperty("minimumY","-7").
      setProperty("maximumY","0.5").
      setProperty("x","tiempo").
      setProperty("y","y1").
      setProperty("titleX","tiempo (s)").
      setProperty("titleY","velocidad (m/s)").
      getObject();
    // Plots the points (tiempo, vy1) joined by lines. Its color matches the background of
    // slider_masa1 and slider_diametro1, pairing each curve with its body's sliders.
    Traza1 = (InteractiveTrace)addElement(new ControlTrace(),"Traza1").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("parent","PanelConEjes").
      setProperty("x","tiempo").
      setProperty("y","vy1").
      setProperty("connected","true").
      setProperty("color","160,200,160").
      setProperty("stroke","2").
      getObject();
    // 160,160,220 is shared with slider_masa2 and slider_diametro2.
    Traza2 = (InteractiveTrace)addElement(new ControlTrace(),"Traza2").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("parent","PanelConEjes").
      setProperty("x","tiempo").
      setProperty("y","vy2").
      setProperty("connected","true").
      setProperty("color","160,160,220").
      setProperty("stroke","2").
      getObject();
    // 240,220,20 is shared with slider_masa3 and slider_diametro3.
    Traza3 = (InteractiveTrace)addElement(new ControlTrace(),"Traza3").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("parent","PanelConEjes").
      setProperty("x","tiempo").
      setProperty("y","vy3").
      setProperty("connected","true").
      setProperty("color","240,220,20").
      setProperty("stroke","2").
      getObject();
    // Panel_casillas sits in the north at 42 high with the two checkboxes, panel_controles in the
    // south at 150 high with the six sliders, and the label on the east side.
    Panel_central = (JPanel)addElement(new ControlPanel(),"Panel_central").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("position","center").
      setProperty("parent","panel").
      setProperty("layout","border").
      setProperty("size","280,225").
      getObject();
    Panel_casillas = (JPanel)addElement(new ControlPanel(),"Panel_casillas").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("position","north").
      setProperty("parent","Panel_central").
      setProperty("layout","border").
      setProperty("size","280,42").
      getObject();
    // Bound to mostrar, so the box shows the model's value, which also decides whether the Peso
    // and rozamiento arrows are visible. Enabled false keeps the user from toggling it here.
    Selector = (JCheckBox)addElement(new ControlCheckBox(),"Selector").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("position","north").
      setProperty("parent","Panel_casillas").
      setProperty("variable","mostrar").
      setProperty("selected","true").
      setProperty("text","Mostrar vectores Peso y Rozamiento").
      setProperty("enabled","false").
      getObject();
    // Bound to camaraLenta and, like Selector, shown but not clickable.
    Selector2 = (JCheckBox)addElement(new ControlCheckBox(),"Selector2").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("position","south").
      setProperty("parent","Panel_casillas").
      setProperty("variable","camaraLenta").
      setProperty("selected","true").
      setProperty("text","Cámara lenta").
      setProperty("enabled","false").
      getObject();
    // A 3-row by 2-column grid, which Swing fills row by row, so each row holds one body's mass
    // and diameter sliders in the order added. Two columns of 140 give 280 wide and three rows of
    // 50 give 150 high, matching this panel's size.
    panel_controles = (JPanel)addElement(new ControlPanel(),"panel_controles").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("position","south").
      setProperty("parent","Panel_central").
      setProperty("layout","grid:3,2,0,0").
      setProperty("size","280,150").
      getObject();
    // Mass runs from 0.002 to 0.006 and is shown through the format pattern. Every mass slider is
    // disabled, so the user cannot change masses from the view.
    slider_masa1 = (JSliderDouble)addElement(new ControlSlider(),"slider_masa1").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("position","north").
      setProperty("parent","panel_controles").
      setProperty("variable","masa1").
      setProperty("minimum","0.002").
      setProperty("maximum","0.006").
      setProperty("format","masa= 0.000 kg").
      setProperty("orientation","horizontal").
      setProperty("ticks","3").
      setProperty("closest","true").
      setProperty("enabled","false").
      setProperty("size","140,50").
      setProperty("background","160,200,160").
      setProperty("foreground","DARKGRAY").
      getObject();
    // Diameter runs from 0.00 to 0.20, so a zero diameter is within range. This slider is
    // disabled.
    slider_diametro1 = (JSliderDouble)addElement(new ControlSlider(),"slider_diametro1").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("parent","panel_controles").
      setProperty("variable","diametro1").
      setProperty("minimum","0.00").
      setProperty("maximum","0.20").
      setProperty("format","diámetro= 0.00 m").
      setProperty("orientation","horizontal").
      setProperty("ticks","3").
      setProperty("closest","true").
      setProperty("enabled","false").
      setProperty("size","140,50").
      setProperty("background","160,200,160").
      setProperty("foreground","DARKGRAY").
      getObject();
    // Same range and format as slider_masa1, with the second body's color.
    slider_masa2 = (JSliderDouble)addElement(new ControlSlider(),"slider_masa2").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("parent","panel_controles").
      setProperty("variable","masa2").
      setProperty("minimum","0.002").
      setProperty("maximum","0.006").
      setProperty("format","masa= 0.000 kg").
      setProperty("orientation","HORIZONTAL").
      setProperty("ticks","3").
      setProperty("closest","true").
      setProperty("enabled","false").
      setProperty("size","140,50").
      setProperty("background","160,160,220").
      setProperty("foreground","DARKGRAY").
      getObject();
    // The only element whose enabled state is bound to a variable: the slider accepts input only
    // while the model's condicion0 is true. A change the user makes reaches _model.diametro2
    // through read("diametro2").
    slider_diametro2 = (JSliderDouble)addElement(new ControlSlider(),"slider_diametro2").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("parent","panel_controles").
      setProperty("variable","diametro2").
      setProperty("minimum","0.00").
      setProperty("maximum","0.20").
      setProperty("format","diámetro= 0.00 m").
      setProperty("orientation","HORIZONTAL").
      setProperty("ticks","3").
      setProperty("closest","true").
      setProperty("enabled","condicion0").
      setProperty("size","140,50").
      setProperty("background","160,160,220").
      setProperty("foreground","DARKGRAY").
      getObject();
    // Same settings as the other mass sliders, with the third body's color.
    slider_masa3 = (JSliderDouble)addElement(new ControlSlider(),"slider_masa3").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("parent","panel_controles").
      setProperty("variable","masa3").
      setProperty("minimum","0.002").
      setProperty("maximum","0.006").
      setProperty("format","masa= 0.000 kg").
      setProperty("orientation","HORIZONTAL").
      setProperty("ticks","3").
      setProperty("closest","true").
      setProperty("enabled","false").
      setProperty("size","140,50").
      setProperty("background","240,220,20").
      setProperty("foreground","DARKGRAY").
      getObject();
    // Disabled like the first body's diameter slider, so only the second body's diameter can be
    // edited, and only under condicion0.
    slider_diametro3 = (JSliderDouble)addElement(new ControlSlider(),"slider_diametro3").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("parent","panel_controles").
      setProperty("variable","diametro3").
      setProperty("minimum","0.00").
      setProperty("maximum","0.20").
      setProperty("format","diámetro= 0.00 m").
      setProperty("orientation","HORIZONTAL").
      setProperty("ticks","3").
      setProperty("closest","true").
      setProperty("enabled","false").
      setProperty("size","140,50").
      setProperty("background","240,220,20").
      setProperty("foreground","DARKGRAY").
      getObject();
    // The element name is "dorderix", not the field name. reset() looks the label up
    // by this element name.
    dorderix_2 = (JLabel)addElement(new ControlLabel(),"dorderix").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("position","east").
      setProperty("parent","Panel_central").
      setProperty("text","simulaciones.example ").
      setProperty("foreground","GRAY").
      setProperty("font","Monospaced,PLAIN,12").
      getObject();
    // Three equal grid cells across 280 pixels, about 93 each.
    panel_botones = (JPanel)addElement(new ControlPanel(),"panel_botones").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("position","south").
      setProperty("parent","panel").
      setProperty("layout","grid:1,3,0,0").
      setProperty("size","280,30").
      getObject();
    // Button actions call model methods through the _model target registered in the constructor.
    // Every element here also carries updateAfterModelAction() as a second action.
    play = (JButton)addElement(new ControlButton(),"play").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("parent","panel_botones").
      setProperty("text","play").
      setProperty("action","_model._method_for_play_action()").
      setProperty("font","Dialog,PLAIN,20").
      getObject();
    // Calls the model's pause method; the resulting state reaches the view through _isPaused in
    // propagateValues.
    pause = (JButton)addElement(new ControlButton(),"pause").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("parent","panel_botones").
      setProperty("text","pause").
      setProperty("action","_model._method_for_pause_action()").
      setProperty("font","Dialog,PLAIN,20").
      getObject();
    // Calls the model's reset method; restoring this view's element properties is the separate job
    // of reset() below.
    reset = (JButton)addElement(new ControlButton(),"reset").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("parent","panel_botones").
      setProperty("text","reset").
      setProperty("action","_model._method_for_reset_action()").
      setProperty("font","Dialog,PLAIN,20").
      getObject();
  }

  /**
   * Re-applies only the literal properties from createControl. Bound properties such as y, sizey,
   * variable, the mostrar visibility and the diametro widths are left alone, and so are parents,
   * positions and layouts. The frame's location and size are not re-applied. All forty flags then
   * return to true, and super.reset() runs last.
   */
  public void reset() {
    getElement("frame").setProperty("title","Fundamento del paracaídas - simulaciones.example").setProperty("visible","true").setProperty("resizable","false");
    // Same axis limits and background as at creation, so any change made to the drawing panel's
    // ranges is undone.
    getElement("drawingPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-0.3").setProperty("maximumX","0.3").setProperty("minimumY","0.0").setProperty("maximumY","2.16").setProperty("square","true").setProperty("size","145,555").setProperty("background","235,245,255");
    getElement("globo1").setProperty("x","-0.20").setProperty("enabled","false").setProperty("image","./globo_verde.png");
    getElement("Peso1").setProperty("x","-0.20").setProperty("sizex","0").setProperty("enabled","false").setProperty("color","64,192,64").setProperty("secondaryColor","64,192,64").setProperty("stroke","1");
    getElement("rozamiento1").setProperty("x","-0.20").setProperty("sizex","0").setProperty("enabled","false").setProperty("color","black").setProperty("secondaryColor","black").setProperty("stroke","1");
    getElement("fuerza1").setProperty("x","-0.20").setProperty("sizex","0").setProperty("visible","true").setProperty("enabled","false").setProperty("color","red").setProperty("secondaryColor","red").setProperty("stroke","2");
    getElement("globo2").setProperty("x","0").setProperty("enabled","false").setProperty("image","./globo_azul.png");
    getElement("Peso2").setProperty("x","0").setProperty("sizex","0").setProperty("enabled","false").setProperty("color","64,192,64").setProperty("secondaryColor","64,192,64").setProperty("stroke","1");
    getElement("rozamiento2").setProperty("x","0").setProperty("sizex","0").setProperty("enabled","false").setProperty("color","black").setProperty("secondaryColor","black").setProperty("stroke","1");
    getElement("fuerza2").setProperty("x","0.0").setProperty("sizex","0").setProperty("visible","true").setProperty("enabled","false").setProperty("color","red").setProperty("secondaryColor","red").setProperty("stroke","2");
    getElement("globo3").setProperty("x","0.20").setProperty("enabled","false").setProperty("image","./globo_amarillo.png");
    getElement("Peso3").setProperty("x","0.20").setProperty("sizex","0").setProperty("enabled","false").setProperty("color","64,192,64").setProperty("secondaryColor","64,192,64").setProperty("stroke","1");
    getElement("rozamiento3").setProperty("x","0.20").setProperty("sizex","0").setProperty("enabled","false").setProperty("color","black").setProperty("secondaryColor","black").setProperty("stroke","1");
    getElement("fuerza3").setProperty("x","0.20").setProperty("sizex","0").setProperty("visible","true").setProperty("enabled","false").setProperty("color","red").setProperty("secondaryColor","red").setProperty("stroke","2");
    getElement("panel").setProperty("size","280,555").setProperty("border","0,0,0,0");
    getElement("Panel_graficas").setProperty("size","280,300");
    // Autoscale and the -0.05 to 2.15 and -7 to 0.5 limits return to their created values, along
    // with both axis titles.
    getElement("PanelConEjes").setProperty("autoscaleX","true").setProperty("autoscaleY","false").setProperty("minimumX","-0.05").setProperty("maximumX","2.15").setProperty("minimumY","-7").setProperty("maximumY","0.5").setProperty("titleX","tiempo (s)").setProperty("titleY","velocidad (m/s)");
    getElement("Traza1").setProperty("connected","true").setProperty("color","160,200,160").setProperty("stroke","2");
    getElement("Traza2").setProperty("connected","true").setProperty("color","160,160,220").setProperty("stroke","2");
    getElement("Traza3").setProperty("connected","true").setProperty("color","240,220,20").setProperty("stroke","2");
    getElement("Panel_central").setProperty("size","280,225");
    getElement("Panel_casillas").setProperty("size","280,42");
    // Only selected, text and enabled are restored; the binding of this checkbox to mostrar, set
    // at creation, is not touched.
    getElement("Selector").setProperty("selected","true").setProperty("text","Mostrar vectores Peso y Rozamiento").setProperty("enabled","false");
    getElement("Selector2").setProperty("selected","true").setProperty("text","Cámara lenta").setProperty("enabled","false");
    getElement("panel_controles").setProperty("size","280,150");
    getElement("slider_masa1").setProperty("minimum","0.002").setProperty("maximum","0.006").setProperty("format","masa= 0.000 kg").setProperty("orientation","horizontal").setProperty("ticks","3").setProperty("closest","true").setProperty("enabled","false").setProperty("size","140,50").setProperty("background","160,200,160").setProperty("foreground","DARKGRAY");
    getElement("slider_diametro1").setProperty("minimum","0.00").setProperty("maximum","0.20").setProperty("format","diámetro= 0.00 m").setProperty("orientation","horizontal").setProperty("ticks","3").setProperty("closest","true").setProperty("enabled","false").setProperty("size","140,50").setProperty("background","160,200,160").setProperty("foreground","DARKGRAY");
    getElement("slider_masa2").setProperty("minimum","0.002").setProperty("maximum","0.006").setProperty("format","masa= 0.000 kg").setProperty("orientation","HORIZONTAL").setProperty("ticks","3").setProperty("closest","true").setProperty("enabled","false").setProperty("size","140,50").setProperty("background","160,160,220").setProperty("foreground","DARKGRAY");
    // Enabled is left out here because reset sets only literals, and this slider's enabled follows
    // condicion0 instead.
    getElement("slider_diametro2").setProperty("minimum","0.00").setProperty("maximum","0.20").setProperty("format","diámetro= 0.00 m").setProperty("orientation","HORIZONTAL").setProperty("ticks","3").setProperty("closest","true").setProperty("size","140,50").setProperty("background","160,160,220").setProperty("foreground","DARKGRAY");
    getElement("slider_masa3").setProperty("minimum","0.002").setProperty("maximum","0.006").setProperty("format","masa= 0.000 kg").setProperty("orientation","HORIZONTAL").setProperty("ticks","3").setProperty("closest","true").setProperty("enabled","false").setProperty("size","140,50").setProperty("background","240,220,20").setProperty("foreground","DARKGRAY");
    getElement("slider_diametro3").setProperty("minimum","0.00").setProperty("maximum","0.20").setProperty("format","diámetro= 0.00 m").setProperty("orientation","HORIZONTAL").setProperty("ticks","3").setProperty("closest","true").setProperty("enabled","false").setProperty("size","140,50").setProperty("background","240,220,20").setProperty("foreground","DARKGRAY");
    getElement("dorderix").setProperty("text","simulaciones.example ").setProperty("foreground","GRAY").setProperty("font","Monospaced,PLAIN,12");
    getElement("panel_botones").setProperty("size","280,30");
    getElement("play").setProperty("text","play").setProperty("font","Dialog,PLAIN,20");
    getElement("pause").setProperty("text","pause").setProperty("font","Dialog,PLAIN,20");
    getElement("reset").setProperty("text","reset").setProperty("font","Dialog,PLAIN,20");
    
    // Clearing every block means the next propagateValues sends every model value to the view,
    // including any that blockVariable had held back.
    __tiempo_canBeChanged__ = true;
    __deltaTiempo_canBeChanged__ = true;
    __k1_canBeChanged__ = true;
    __g_canBeChanged__ = true;
    __mostrar_canBeChanged__ = true;
    __camaraLenta_canBeChanged__ = true;
    __condicion0_canBeChanged__ = true;
    __condicion1_canBeChanged__ = true;
    __condicion2_canBeChanged__ = true;
    __condicion3_canBeChanged__ = true;
    __masa1_canBeChanged__ = true;
    __diametro1_canBeChanged__ = true;
    __y1_canBeChanged__ = true;
    __vy1_canBeChanged__ = true;
    __peso1_canBeChanged__ = true;
    __vectorPeso1_canBeChanged__ = true;
    __rozamiento1_canBeChanged__ = true;
    __vectorRozamiento1_canBeChanged__ = true;
    __fuerza1_canBeChanged__ = true;
    __vectorFuerza1_canBeChanged__ = true;
    __masa2_canBeChanged__ = true;
    __diametro2_canBeChanged__ = true;
    __y2_canBeChanged__ = true;
    __vy2_canBeChanged__ = true;
    __peso2_canBeChanged__ = true;
    __vectorPeso2_canBeChanged__ = true;
    __rozamiento2_canBeChanged__ = true;
    __vectorRozamiento2_canBeChanged__ = true;
    __fuerza2_canBeChanged__ = true;
    __vectorFuerza2_canBeChanged__ = true;
    __masa3_canBeChanged__ = true;
    __diametro3_canBeChanged__ = true;
    __y3_canBeChanged__ = true;
    __vy3_canBeChanged__ = true;
    __peso3_canBeChanged__ = true;
    __vectorPeso3_canBeChanged__ = true;
    __rozamiento3_canBeChanged__ = true;
    __vectorRozamiento3_canBeChanged__ = true;
    __fuerza3_canBeChanged__ = true;
    __vectorFuerza3_canBeChanged__ = true;
    // Called only after the element properties and flags have been restored.
    super.reset();
  }

} // end class
