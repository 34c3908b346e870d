/*
 * Simulates three falling bodies, each with a mass and a diameter, under constant weight plus a
 * resistive force that grows with the square of speed. Heights, velocities and time are integrated
 * by an ODE solver registered by name. The simulation framework drives the model: _resetModel
 * restores the variables, _initializeModel computes the first forces and primes the solvers, and
 * each step runs the solver and then the prompt page. After each step, _updateModel recomputes the
 * forces that the solver's rates read, raises alerts in given time windows and sets the step size.
 * The step size is 0.003 in slow motion and 0.03 otherwise.
 */
package dorderix.fundamento_paracaidas.fundamento_paracaidas_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlWindow;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.numerics.ode_solvers.EjsS_ODE;
import org.opensourcephysics.numerics.ode_solvers.InterpolatorEventSolver;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;
import org.opensourcephysics.numerics.ode_solvers.rk.EulerRichardson;
import org.opensourcephysics.numerics.ode_solvers.symplectic.VelocityVerletSavvy;
import org.opensourcephysics.tools.ResourceLoader;

public class fundamento_paracaidas extends Model
{
  	/**
  	 * Cleared by the -_noSwingView argument; the constructor then leaves the windows hidden after
  	 * building the simulation.
  	 */
  	public static boolean _sSwingView = true;
	/**
	 * Set only by -_serverPort in _common_initialization; it stays -1 when the argument is absent
	 * or not an integer.
	 */
	public static int _sServerPort = -1;
	public  static int _getServerPort () { return _sServerPort; } 

	// Ejs support
    public fundamento_paracaidasSimulation _simulation=null;
    public fundamento_paracaidasView _view=null;
    /**
     * Points to this instance.
     */
    public fundamento_paracaidas _model = this; 

	// HTML links to the html pages

  private static Map<String, Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String, Set<HtmlPageInfo>> ();
  /**
   * Groups pages by parameter name, creating the set on first use; a locale string that LocaleItem
   * cannot resolve adds nothing, but still leaves an empty set for the parameter.
   */
  public static void _addHtmlPageInfo (String paramName, String locale, String pageRelativePath, String title) {
    Set<HtmlPageInfo> htmlPageSet = __htmlPagesMap.get(paramName);
    if (htmlPageSet==null) {
      htmlPageSet =  new HashSet<HtmlPageInfo> ();
      __htmlPagesMap.put(paramName, htmlPageSet);
    }
    LocaleItem item = LocaleItem.getLocaleItem(locale);
    if (item!=null) {
      htmlPageSet.add(new HtmlPageInfo(item, pageRelativePath, title));
    }
  }
  /**
   * Returns the page whose locale equals the requested one. Otherwise it returns the page marked
   * as default. It returns null when neither exists or the parameter is unknown.
   */
  public static HtmlPageInfo _getHtmlPageClassInfo (String param, LocaleItem itemLocale) { // assumes that there is a default html for each parameter
    Set<HtmlPageInfo> set  = __htmlPagesMap.get (param);
    if (set==null) return null;
    HtmlPageInfo defaultInfo = null;
    for (HtmlPageInfo htmlinfo : set) {
      // The set has no fixed order, so the default is remembered while the loop keeps looking for
      // an exact match.
      if (htmlinfo.getLocaleItem().isDefaultItem()) defaultInfo = htmlinfo;
      if (htmlinfo.getLocaleItem().equals(itemLocale)) return htmlinfo;
    }
    return defaultInfo; 
  }
  public HtmlPageInfo _getHtmlPageInfo(String param, LocaleItem itemLocale) {
    return _getHtmlPageClassInfo(param, itemLocale);
  }

	// Ejs internal data
    static { __translatorUtil = new TranslatorUtil(); }

	// Constructors
    public fundamento_paracaidas ()
      { this (null, null, null, null, null, false); }

    public fundamento_paracaidas (String[] _arguments) 
      { this (null, null, null, null, _arguments, true); }
  
    /**
     * The windows stay hidden while the simulation object is built and the arguments are
     * processed, so the view does not appear half configured.
     */
    public fundamento_paracaidas (String title, Frame parentFrame, URL source, LauncherApplet applet, String[] _arguments, boolean _isStandAlone) 
    { 
    	// Prevents showing the views
    	ControlWindow.setKeepHidden(true);  	
    	__theArguments = _arguments; 
    	__theApplet = applet;
    	NumberFormat nf = NumberFormat.getInstance();
    	if(nf instanceof DecimalFormat) {
    		((DecimalFormat)nf).getDecimalFormatSymbols().setDecimalSeparator('.');
    	}
    	// The simulation receives this model and calls back into _resetModel, _initializeModel,
    	// _stepModel and _updateModel.
    	_simulation = new fundamento_paracaidasSimulation (this, title, parentFrame, source, _isStandAlone);
    	_simulation.processArguments(_arguments);
    	// As soon as the model has been fully parsed, it may show up the views
    	if(_sSwingView) ControlWindow.setKeepHidden(false);
    }
  
  /* ---------------------------------------------------------------- */
  /*           Methods to configure this particular model             */
  /* ---------------------------------------------------------------- */
    public String _getClassEjsModel ()      { return _getEjsModel (); }
    public Set<String> _getClassEjsResources () { return _getEjsResources (); }
    public String _getClassModelDirectory ()  { return _getModelDirectory (); }
    public View _getView () { return _view; }
    public Simulation _getSimulation () { return _simulation; }
    public int _getPreferredStepsPerDisplay() { return 1; }
	  /**
	   * Restores every variable to its starting value and clears the page flags. It then builds a
	   * fresh ODE object, which replaces the previous one under the same name in _privateOdesList.
	   */
	  public void _resetModel () {
		_isEnabled_initialization1 = true;
		_isEnabled_evolution1 = true;
		_isEnabled_evolution2 = true;
		_isEnabled_constraints1 = true;
		tiempo = 0.0;
		deltaTiempo = 0.03;
		k1 = 5.0;
		g = -9.8;
		mostrar = true;
		camaraLenta = true;
		condicion0 = false;
		condicion1 = true;
		condicion2 = false;
		condicion3 = true;
		masa1 = 0.002;
		diametro1 = 0.2;
		y1 = 2.0;
		vy1 = 0.0;
		masa2 = 0.002;
		diametro2 = 0.1;
		y2 = 2.0;
		vy2 = 0.0;
		masa3 = 0.004;
		diametro3 = 0.1;
		y3 = 2.0;
		vy3 = 0.0;
		// Created last, so the new solver state is copied from the values that were just reset.
		_ODEi_evolution1 = new _ODE_evolution1 ();
	}
	/**
	 * Forces must exist before the solvers start. The solver rates read fuerzaN/masaN, so the
	 * initialization page runs first.
	 */
	public void _initializeModel () {
      	__shouldBreak = false;
		// A page may set __shouldBreak; the check after it then skips solver initialization for
		// this pass.
		if(_isEnabled_initialization1) _initialization1 ();
      	if(__shouldBreak) return;
      	_initializeSolvers ();
	}
  	public void _automaticResetSolvers () {
		_ODEi_evolution1.automaticResetSolver ();
	}
  	public void _resetSolvers () {
		_ODEi_evolution1.resetSolver ();
	}

	/**
	 * Both enable flags are read before either page runs. A change made during the ODE step
	 * therefore takes effect on the next step, not in the middle of this one.
	 */
	public void _stepModel () {
    	__shouldBreak = false;
		boolean _enabled_evolution1 = _isEnabled_evolution1;
		boolean _enabled_evolution2 = _isEnabled_evolution2;
		if(_enabled_evolution1)	_ODEi_evolution1.step();
      	if(__shouldBreak) return;
		if(_enabled_evolution2) _evolution2();
      	if(__shouldBreak) return;
  	}
  	/**
  	 * Runs after each step. It keeps the derived forces in line with the new velocities before the
  	 * next rate evaluation.
  	 */
  	public void _updateModel () {
    	__shouldBreak = false;
		if(_isEnabled_constraints1) _constraints1();
      	if(__shouldBreak) return;
	}
    public void _readFromViewAfterUpdate () {
    }

    /**
     * Ends the simulation before dropping the solver, so no further step uses the ODE that is
     * being released.
     */
    public void _freeMemory () {
      getSimulation().setEnded(); // Stops the simulation ...
  	  _ODEi_evolution1 = null;
  	  System.gc();
  	}

  /* ---------------------------------------------------------------- */
  /*               Ejs ODE solver code: _ODE_evolution1                    */
  /* ---------------------------------------------------------------- */
    protected Hashtable <String, EjsS_ODE> _privateOdesList = new Hashtable <String, EjsS_ODE> ();
  	/**
  	 * Hashtable rejects null keys with an exception, which is caught here, so a null name yields
  	 * null like an unknown one.
  	 */
  	public EjsS_ODE _getODE (String odeName) {
		try {
			return _privateOdesList.get(odeName);
		}
		catch (Exception exc) { return null; } 
	}
  	/**
  	 * An unknown name makes get return null. The dereference then throws, and the catch turns that
  	 * into a null result.
  	 */
  	public InterpolatorEventSolver _getEventSolver (String odeName) {
		try {
			return _privateOdesList.get(odeName).getEventSolver();
		}
		catch (Exception exc) { return null; } 
	}
  	public void _setSolverClass (String odeName, Class<?> _class) {
		try {
			_privateOdesList.get(odeName).setSolverClass(_class);
		}
		catch (Exception exc) { System.err.println("There is no ODE with this name "+odeName); } 
	}
  	/**
  	 * Delegates to the ODE's name matcher and returns the fully qualified class it chose, or null
  	 * when the name or ODE is unknown.
  	 */
  	public String _setSolverClass (String odeName, String _class) {
		if(_class==null) { System.err.println("Null solver class name!"); return null; }
		try {
			return _privateOdesList.get(odeName).setSolverClass(_class);
		}
		catch (Exception exc) { System.err.println("There is no ODE with this name "+odeName); return null; } 
	}
	
	/**
	 * _initializeSolvers(). Initializes the solvers of all the ODEs
	 */
	public void _initializeSolvers () {
 		// Each registered ODE is initialized with the current deltaTiempo and current variable
 		// values.
 		for (EjsS_ODE ode : _privateOdesList.values()) ode.initializeSolver();
	}

  /* ---------------------------------------------------------------- */
  /*                            Ejs Model Code                        */
  /* ---------------------------------------------------------------- */
    /** Model variables */
		public double tiempo = 0.0;
		/**
		 * Rewritten by _constraints1 after every update, so a value set here or from the view
		 * lasts only until the next update.
		 */
		public double deltaTiempo = 0.03;
		/**
		 * Scales each force into the length of its drawn vector; for example, peso1 = 0.002 × -9.8
		 * = -0.0196 gives vectorPeso1 = -0.098.
		 */
		public double k1 = 5.0;
		public double g = -9.8;
		public boolean mostrar = true;
		public boolean camaraLenta = true;
		/**
		 * Set when the run is paused for the diameter prompt and cleared by play2.
		 */
		public boolean condicion0 = false;
		/**
		 * Each of these flags lets its alert fire once; _constraints1 and _evolution2 clear them
		 * after use.
		 */
		public boolean condicion1 = true;
		public boolean condicion2 = false;
		public boolean condicion3 = true;
		public double masa1 = 0.002;
		public double diametro1 = 0.2;
		public double y1 = 2.0;
		public double vy1 = 0.0;
		public double peso1;
		public double vectorPeso1;
		public double rozamiento1;
		public double vectorRozamiento1;
		public double fuerza1;
		public double vectorFuerza1;
		public double masa2 = 0.002;
		public double diametro2 = 0.1;
		public double y2 = 2.0;
		public double vy2 = 0.0;
		public double peso2;
		public double vectorPeso2;
		public double rozamiento2;
		public double vectorRozamiento2;
		public double fuerza2;
		public double vectorFuerza2;
		public double masa3 = 0.004;
		public double diametro3 = 0.1;
		public double y3 = 2.0;
		public double vy3 = 0.0;
		public double peso3;
		public double vectorPeso3;
		public double rozamiento3;
		public double vectorRozamiento3;
		public double fuerza3;
		public double vectorFuerza3;

    /** variables to control the execution of the pages and the pages themselves */
    private boolean _isEnabled_initialization1 = true;
    private boolean _isEnabled_evolution1 = true;
    private boolean _isEnabled_evolution2 = true;
    private boolean _isEnabled_constraints1 = true;
    private _ODE_evolution1 _ODEi_evolution1;

		/**
		 * Page names must match exactly, accents included. A name that matches none only prints a
		 * warning.
		 */
		public void _setPageEnabled (String pagina, boolean selected) {
			boolean found = false;
			if ("Pagina Inicio".equals(pagina)) {
				found = true;
				_isEnabled_initialization1= selected;
			}
			if ("Pagina Evol".equals(pagina)) {
				found = true;
				// Toggling the ODE page flags the solver for reinitialization, because the
				// variables may have changed while it was off.
				_isEnabled_evolution1= selected;
		  		_automaticResetSolvers();
			}
			if ("Página Evolución".equals(pagina)) {
				found = true;
				_isEnabled_evolution2= selected;
			}
			if ("Cons Page".equals(pagina)) {
				found = true;
				_isEnabled_constraints1= selected;
			}
			if (!found) System.out.println("_setPageEnabled() warning. Page not found: "+pagina);
		}

    /** Model primitive code for page Pagina Inicio */
		  public void _initialization1 () {
			peso1 = masa1*g;
			vectorPeso1 = peso1*k1;
			// Squares make this term never negative. With diametro1 = 0.2 and vy1 = -1 it is 0.44
			// × 0.04 × 1 = 0.0176, against a weight of -0.0196.
			rozamiento1 = 0.44*diametro1*diametro1*vy1*vy1;
			vectorRozamiento1 = rozamiento1*k1;
			fuerza1 = peso1+rozamiento1;
			vectorFuerza1 = fuerza1*k1;
			peso2 = masa2*g;
			vectorPeso2 = peso2*k1;
			rozamiento2 = 0.44*diametro2*diametro2*vy2*vy2;
			vectorRozamiento2 = rozamiento2*k1;
			fuerza2 = peso2+rozamiento2;
			vectorFuerza2 = fuerza2*k1;
			peso3 = masa3*g;
			vectorPeso3 = peso3*k1;
			rozamiento3 = 0.44*diametro3*diametro3*vy3*vy3;
			vectorRozamiento3 = rozamiento3*k1;
			fuerza3 = peso3+rozamiento3;
			vectorFuerza3 = fuerza3*k1;
	  }

    /** Model primitive code for page Pagina Evol */
	  /** Solver for ODE Pagina Evol */
		private class _ODE_evolution1  implements EjsS_ODE, VelocityVerletSavvy {
			private SolverEngine __solver = null;
			private InterpolatorEventSolver __eventSolver = null;
			private Class<?> __solverClass = null;
			private double [] __state = null;
			private boolean __ignoreErrors = false;
			/**
			 * Set whenever a new engine is created; the next step then calls initializeSolver
			 * before stepping.
			 */
			private boolean __mustInitialize = true;
			private boolean __isEnabled = true;
			/**
			 * Requested through resetSolver; it takes priority over __mustReinitialize in
			 * __privateStep.
			 */
			private boolean __mustUserReinitialize = false;
			private boolean __mustReinitialize = true;

			_ODE_evolution1 () {
				__solverClass = EulerRichardson.class;
				__instantiateSolver();
				// Registering under the page name is what makes _getODE, _setSolverClass and
				// _initializeSolvers find this ODE.
				_privateOdesList.put("Pagina Evol", this);
			}

			public InterpolatorEventSolver getEventSolver () { return __eventSolver; }
	  		/**
	  		 * Replacing the class builds a new engine and event solver at once, discarding the old
	  		 * integration state.
	  		 */
	  		public void setSolverClass (Class<?> _class) {
				__solverClass = _class;
				__instantiateSolver ();
			}
	  		/**
	  		 * Maps a loose, case-insensitive name to a solver class. Earlier tests win, so "euler"
	  		 * is checked before the others, and "rich" then picks EulerRichardson. For example,
	  		 * "Runge-Kutta" lowercases to a string containing "runge" and resolves to rk.RK4.
	  		 */
	  		public String setSolverClass (String _class) {
	  			String solverPackage = "org.opensourcephysics.numerics.ode_solvers.";
	  			String classname = _class.trim().toLowerCase();
	  			if (classname.indexOf("euler")>=0) {
	  				if (classname.indexOf("rich")>=0) classname = solverPackage + "rk.EulerRichardson";
	  				else classname = solverPackage + "rk.Euler";
	  			} else if (classname.indexOf("verlet")>=0) {
	  				classname = solverPackage + "symplectic.VelocityVerlet";
	  			} else if (classname.indexOf("runge")>=0) {
	  				classname = solverPackage + "rk.RK4";
	  			} else if (classname.indexOf("rk4")>=0) {
	  				classname = solverPackage + "rk.RK4";
	  			} else if (classname.indexOf("boga")>=0) {
	  				classname = solverPackage + "rk.BogackiShampine23";
	  			} else if (classname.indexOf("cash")>=0) {
	  				classname = solverPackage + "rk.CashKarp45";
	  			} else if (classname.indexOf("fehl")>=0) {
	  				// A "fehl" name containing 7 selects Fehlberg78; any other Fehlberg name
	  				// selects Fehlberg8.
	  				if (classname.indexOf("7")>=0) classname = solverPackage + "rk.Fehlberg78";
	  				else classname = solverPackage + "rk.Fehlberg8";
	  			} else if (classname.indexOf("dorm")>=0) {
	  				// Both Dormand and Dopri spellings pick Dopri853 when the name contains 8,
	  				// otherwise Dopri5.
	  				if (classname.indexOf("8")>=0) classname = solverPackage + "rk.Dopri853";
	  				else classname = solverPackage + "rk.Dopri5";
	  			} else if (classname.indexOf("dopri")>=0) {
	  				if (classname.indexOf("8")>=0) classname = solverPackage + "rk.Dopri853";
	  				else classname = solverPackage + "rk.Dopri5";
	  			} else if (classname.indexOf("radau")>=0) {
	  				classname = solverPackage + "rk.Radau5";
	  			} else {
	  				// No solver is changed when the name matches nothing.
	  				System.err.println("There is no solver with this name "+classname);
	  				return null;
	  			}
	  			try {
		  			setSolverClass(Class.forName(classname));
	  			}
	  			catch (Exception e) { e.printStackTrace(); }
	  			return classname;
			}
			private void __instantiateSolver () {
				// The fresh array is all zeros, so __pushState flags reinitialization whenever any
				// current variable is nonzero.
				__state = new double [7];
				__pushState();
				try {
					__solver = (SolverEngine) __solverClass.getDeclaredConstructor().newInstance();
				} catch (Exception e) { e.printStackTrace(); }
				// The event solver wraps the engine and calls back into getRate and getState on
				// this object.
				__eventSolver = new InterpolatorEventSolver (__solver, this);
				__mustInitialize = true;
			}
	  		public void setEnabled (boolean enabled) { 
				__isEnabled = enabled; 
			}
	  		public double getIndependentVariableValue () { return __eventSolver.getIndependentVariableValue(); }
	  		public double getInternalStepSize () { return __eventSolver.getInternalStepSize(); }
	  		public boolean isAccelerationIndependentOfVelocity() { 
				return false; 
	  			}
  	  		/**
  	  		 * Copies the current variables in and starts the event solver at step deltaTiempo.
  	  		 * Exceptions are disabled, so failures surface only through getErrorCode and
  	  		 * __errorAction.
  	  		 */
  	  		public void initializeSolver() {
				__pushState();
	  			__eventSolver.initialize(deltaTiempo);
	  			__eventSolver.setBestInterpolation(false);
	  			__eventSolver.setMaximumInternalSteps(10000);
	  			__eventSolver.removeAllEvents();
	  			__eventSolver.setEstimateFirstStep(false);
	  			__eventSolver.setEnableExceptions(false);
	  		    __mustReinitialize=true;
				__mustInitialize = false;
	  		}
			/**
			 * Copies fields into the state in the fixed order y1, vy1, y2, vy2, y3, vy3, tiempo.
			 * It flags reinitialization if any field was changed outside the solver, for example
			 * edited from the view.
			 */
			private void __pushState() {
				int k = 0;
				if (__state[k]!=y1) __mustReinitialize = true;
				__state[k++] = y1;
				if (__state[k]!=vy1) __mustReinitialize = true;
				__state[k++] = vy1;
				if (__state[k]!=y2) __mustReinitialize = true;
				__state[k++] = y2;
				if (__state[k]!=vy2) __mustReinitialize = true;
				__state[k++] = vy2;
				if (__state[k]!=y3) __mustReinitialize = true;
				__state[k++] = y3;
				if (__state[k]!=vy3) __mustReinitialize = true;
				__state[k++] = vy3;
				if (__state[k]!=tiempo) __mustReinitialize = true;
				__state[k++] = tiempo;
			}
			public void resetSolver() {
				__mustUserReinitialize = true;
			}
			public void automaticResetSolver() { 
				__mustReinitialize = true; 
			}
			
  			/**
  			 * YES ignores later errors for this ODE, CANCEL pauses the run, and NO just continues.
  			 * Every choice except an earlier YES forces a reinitialization on the next step.
  			 */
  			private void __errorAction() {
				if (__ignoreErrors) return;
				System.err.println(__eventSolver.getErrorMessage());
				int option = JOptionPane.showConfirmDialog(_view.getComponent(_simulation.getMainWindow()), 
									Simulation.getEjsString("ODEError.Continue"),  
									Simulation.getEjsString("Error"),  
									JOptionPane.YES_NO_CANCEL_OPTION );
				if(option==JOptionPane.YES_OPTION) {
					__ignoreErrors = true;
				} else if(option==JOptionPane.CANCEL_OPTION) {
					_pause();
				}
				__mustReinitialize = true;
			}
		  	public double step () { return __privateStep(false); }
		  	public double solverStep () { return __privateStep(true); }
		  	
		  	/**
		  	 * Does nothing when the ODE is disabled or deltaTiempo is 0. Otherwise it advances one
		  	 * display step, either a regular one or the engine's maximum one.
		  	 */
		  	private double __privateStep(boolean max) {
	  			if(!__isEnabled) return 0;
	  			if(deltaTiempo==0) return 0;
				if(__mustInitialize) initializeSolver();
	  			// Step sizes are set on every call because _constraints1 can switch deltaTiempo
	  			// between 0.03 and 0.003 between steps.
	  			__eventSolver.setStepSize(deltaTiempo);
	  			__eventSolver.setInternalStepSize(deltaTiempo);
	  			__eventSolver.setMaximumInternalSteps(10000);
				// Must precede the reinitialization checks, since a changed field is detected only
				// while pushing.
				__pushState();
	  			if (__mustUserReinitialize) {
		  			__eventSolver.userReinitialize();
		  			__mustUserReinitialize = false;
		  		    __mustReinitialize=false;
	  				if (__eventSolver.getErrorCode()!=InterpolatorEventSolver.ERROR.NO_ERROR) __errorAction();
	  			} else if (__mustReinitialize) {
		  			__eventSolver.reinitialize();
		  		    __mustReinitialize=false;
	  				if (__eventSolver.getErrorCode()!=InterpolatorEventSolver.ERROR.NO_ERROR) __errorAction();
	  			}
	  			double ans = max? __eventSolver.maxStep (): __eventSolver.step();
 				// Reads the integrated values back into the model fields in the same order
 				// __pushState wrote them.
 				int k = 0;
 				y1 = __state[k++];
 				vy1 = __state[k++];
 				y2 = __state[k++];
 				vy2 = __state[k++];
 				y3 = __state[k++];
 				vy3 = __state[k++];
 				tiempo = __state[k++];
	  			if (__eventSolver.getErrorCode()!=InterpolatorEventSolver.ERROR.NO_ERROR) __errorAction();
	  			return ans;
		  	}
			public double [] getState() { return __state; } 
			/**
			 * State layout is y1, vy1, y2, vy2, y3, vy3, tiempo, the same order __pushState writes
			 * and __privateStep reads back. The last rate is 1, so tiempo advances one for one
			 * with the solver's independent variable. Accelerations come from the fuerzaN/masaN
			 * fields, which _constraints1 refreshes after each step, so they stay fixed during one
			 * solver step. Of the unpacked locals, only the velocities are used.
			 */
			public void getRate (double [] state, double [] rate) { 
				rate[rate.length-1]=0;
 				int n = 0;
 				double y1 = state[n++];
 				double vy1 = state[n++];
 				double y2 = state[n++];
 				double vy2 = state[n++];
 				double y3 = state[n++];
 				double vy3 = state[n++];
 				double tiempo = state[n++];
 				n=0;
 				rate[n++] = vy1; 
 				rate[n++] = fuerza1/masa1; 
 				rate[n++] = vy2; 
 				rate[n++] = fuerza2/masa2; 
 				rate[n++] = vy3; 
 				rate[n++] = fuerza3/masa3; 
 				rate[n++] = 1; 
			}
		}

    /** Model primitive code for page Página Evolución */
		/* Primitive Evolution2 - Begin */
		public void _evolution2 () {
			// Runs after each solver step while the diameter prompt is pending. Since diametro2
			// starts at 0.1, the first pass warns and pauses until the value is raised to at least
			// 0.2.
			if(condicion2) {
				if(diametro2<0.2) {
					_alert("element", "valor incorrecto", "el globo azul debe ser hinchado al máximo. Corrige el valor introducido");
					condicion0 = true;
					_pause();
				} else {
					_alert("element", "importante!!!", "antes de cerrar esta ventana, escribe en tu cuaderno tu predicción sobre lo que va a ocurrir");
					_alert("element", "observa", "comprueba si tu predicción es correcta: fíjate cómo evolucionan los vectores Fuerza de Rozamiento y Fuerza Total");
					// Cleared only on the accepted branch, so the two instruction alerts appear
					// once.
					condicion2=false;
				}
			}
		}
		/* Primitive Evolution2 - End */

    /** Model primitive code for page Cons Page */
		/* Primitive Constraints - Begin */
		public void _constraints1 () {
			// Recomputes every force from the new velocities after each step; getRate uses
			// fuerzaN/masaN during the next step.
			peso1 = masa1*g;
			vectorPeso1 = peso1*k1;
			rozamiento1 = 0.44*diametro1*diametro1*vy1*vy1;
			vectorRozamiento1 = rozamiento1*k1;
			fuerza1 = peso1+rozamiento1;
			vectorFuerza1 = fuerza1*k1;
			peso2 = masa2*g;
			vectorPeso2 = peso2*k1;
			rozamiento2 = 0.44*diametro2*diametro2*vy2*vy2;
			vectorRozamiento2 = rozamiento2*k1;
			fuerza2 = peso2+rozamiento2;
			vectorFuerza2 = fuerza2*k1;
			peso3 = masa3*g;
			vectorPeso3 = peso3*k1;
			rozamiento3 = 0.44*diametro3*diametro3*vy3*vy3;
			vectorRozamiento3 = rozamiento3*k1;
			fuerza3 = peso3+rozamiento3;
			vectorFuerza3 = fuerza3*k1;
			// The window is 0.05 wide, wider than either step size, so a run reaches it on at
			// least one update. At 0.003 per step it spans about 16 updates, and clearing
			// condicion1 keeps the alert from repeating.
			if(condicion1 && tiempo>0.65 && tiempo<0.70) {
				condicion1 = false;
				_alert("element", "observa", "el globo azul tiene la misma masa que el globo verde y cae aproximadamente al doble de velocidad");
				_alert("element", "observa", "hincha al máximo el globo azul y mira cómo varía la fuerza de rozamiento y por tanto cómo varía la fuerza total");
				condicion0 = true;
				condicion2 = true;
				_pause();
			}
			// Fires on the first update past 0.80.
			if(condicion3 && tiempo>0.80) {
				_alert("element", "Observa", "compara la nueva velocidad de equilibrio del globo azul con la del globo verde");
				condicion3=false;
			}
			// Not guarded by a flag, so every update after 2.12 pauses the run again.
			if(tiempo>2.12) {
				_pause();
			}
			// Reset each update, so the slow-motion flag alone chooses between 0.03 and 0.003 for
			// the next step.
			deltaTiempo = 0.03;
			if(camaraLenta) {
				deltaTiempo = 0.003;
			}
		}
		/* Primitive Constraints - End */

  /* ---------------------------------------------------------------- */
  /*                        Ejs Action Code                           */
  /* ---------------------------------------------------------------- */
 		/* Action Code - Begin */
  		public void play2 () {
			// Clears the pause marker before resuming, so the view runs from a state that is not
			// paused.
			condicion0 = false;
			_play();
  		}
 		/* Action Code - End */
	


  /* ---------------------------------------------------------------- */
  /*                    Methods parsed as Strings                     */
  /* ---------------------------------------------------------------- */
	public double _method_for_globo1_sizey() {
		// Height is the diameter times 1.43; diametro1 = 0.2 gives 0.286.
		return diametro1*1.43;
	}
	public double _method_for_globo2_sizey() {
		return diametro2*1.43;
	}
	public double _method_for_globo3_sizex() {
		// The only width method; it uses 1.05 times the diameter, so diametro3 = 0.1 gives 0.105.
		return diametro3*1.05;
	}
	public double _method_for_globo3_sizey() {
		return diametro3*1.43;
	}
	public void _method_for_play_action() {
		play2();
		}
	public void _method_for_pause_action() {
		_pause();
		}
	public void _method_for_reset_action() {
		_reset();
		}

  /* ---------------------------------------------------------------- */
  /*                    Static Methods for Configuration              */
  /* ---------------------------------------------------------------- */
    public static Dimension _getEjsAppletDimension() { return new Dimension (425, 555); }
    public static String _getEjsModel() { return "/dorderix/fundamento_paracaidas/fundamento_paracaidas.ejs"; }
    public static String _getModelDirectory() { return "dorderix/fundamento_paracaidas/"; 	}
    /**
     * A new set is built on each call, listing the images the view loads.
     */
    public static Set<String> _getEjsResources() { Set<String> list = new HashSet<String>(); 
		list.add("/dorderix/fundamento_paracaidas/globo_verde.png");
		list.add("/dorderix/fundamento_paracaidas/globo_azul.png");
		list.add("/dorderix/fundamento_paracaidas/globo_amarillo.png");
		return list; }

  /* ---------------------------------------------------------------- */
  /*                        Main/applet code                          */
  /* ---------------------------------------------------------------- */
  
	/** Routine to make initializations common to model, applet and "main" application  */
	public static boolean _common_initialization (String[] args) {
		// Default values
		String lookandfeel = null;
		// Window decoration stays on unless -_doNotDecorateWindows appears.
		boolean decorate = true; 
  		if (args!=null) {
			for (int i=0; i<args.length; i++) {
				// Options with a value consume the next argument by advancing i.
				if (args[i].equals("-_lookAndFeel")) { lookandfeel = args[++i]; }
				else if (args[i].equals("-_decorateWindows"))      decorate = true;
				else if (args[i].equals("-_doNotDecorateWindows")) decorate = false;
				else if (args[i].equals("-_noSwingView")) _sSwingView = false;
				else if (args[i].equals("-_serverPort")) {
					// A value that is not an integer leaves the port at -1 and prints the trace.
					try { _sServerPort = Integer.parseInt(args[++i]); }
					catch (Exception exc) { 
						_sServerPort = -1;  
						exc.printStackTrace(); }
				}
			}
		}
		if (lookandfeel!=null) OSPRuntime.setLookAndFeel(decorate, lookandfeel);
        ResourceLoader.addSearchPath("dorderix/fundamento_paracaidas/");
        boolean done = false;
        boolean isapplet = false;
        try { 
        	if ("true".equals(System.getProperty("org.osp.launcher")))
        		OSPRuntime.setLauncherMode(true);
        } catch (Exception exc) {}

        try { 
			// The osp_ejs property marks the applet case; the done flag only keeps the library
			// path from being set a second time below.
			isapplet = (System.getProperty("osp_ejs")!=null);
			if(isapplet) { 
				Simulation.setPathToLibrary("C:/Users/usuario/Desktop/EjsS_5.2/bin/config/");
				done = true; 
			}
		} catch (Exception exc) { done = false; }     
        try {
			// A missing or non-integer screen property throws inside the try, and the default
			// screen is kept.
			EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
        } catch (Exception exc) {}
        if (!done) Simulation.setPathToLibrary("C:/Users/usuario/Desktop/EjsS_5.2/bin/config/");
 		// Returns true on every path through this method.
 		return true;
	}

    /** Main application. Sets the path and handles some common initialization routines */
	public static void main (String[] args) {
		if (!_common_initialization(args)) { if(OSPRuntime.isLauncherMode()) return; else System.exit(-1); }
		// Builds a standalone model; the constructor starts the simulation and shows the view.
		new fundamento_paracaidas(args);
			}

      /** Builds the model and returns the component of its main frame */
	public static JComponent getModelPane (String[] args, JFrame _frame) {
		if (!_common_initialization(args)) return null;
		// Passes "frame" as the title and then fetches the view element of that name, returning it
		// as the main pane.
		fundamento_paracaidas _model = new fundamento_paracaidas ("frame", _frame, null, null, args, true);
		return (JComponent) _model._getView().getComponent("frame");
  	}

} // end of class
