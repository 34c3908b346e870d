package org.opensourcephysics.numerics.ode_solvers;

import org.opensourcephysics.numerics.ODE;

/**
 * Stand-in for the simulation library's class of this name: advances the state of an ODE, whose
 * last entry is the independent variable, in internal steps of its engine. It keeps its own copy
 * of the state: a change made to the ODE's state array reaches it on a reinitialize. It handles
 * no events.
 */
public class InterpolatorEventSolver {

  public enum ERROR { NO_ERROR, TOO_MANY_STEPS_ERROR }

  private final SolverEngine engine;
  private final ODE ode;
  private double[] state;
  private double stepSize = 0.1, internalStepSize = 0.1;
  private int maximumInternalSteps = 10000;
  private ERROR errorCode = ERROR.NO_ERROR;
  private String errorMessage = "";

  public InterpolatorEventSolver(SolverEngine engine, ODE ode) {
    this.engine = engine;
    this.ode = ode;
  }

  /** Starts from the ODE's state, with no error. */
  public void initialize(double stepSize) {
    this.stepSize = internalStepSize = stepSize;
    reinitialize();
  }

  public void setStepSize(double stepSize) { this.stepSize = stepSize; }

  public void setInternalStepSize(double stepSize) { internalStepSize = stepSize; }

  public void setMaximumInternalSteps(int steps) { maximumInternalSteps = steps; }

  /** Accepted: the stand-in has one way to interpolate. */
  public void setBestInterpolation(boolean best) { }

  /** Accepted: the first internal step is always the internal step size. */
  public void setEstimateFirstStep(boolean estimate) { }

  /** Accepted: errors are reported through getErrorCode() only. */
  public void setEnableExceptions(boolean enable) { }

  /** The stand-in keeps no events. */
  public void removeAllEvents() { }

  /** The ODE's state array was changed from outside: the next step starts again from it. */
  public void reinitialize() {
    state = ode.getState().clone();
    errorCode = ERROR.NO_ERROR;
  }

  public void userReinitialize() { reinitialize(); }

  /**
   * Advances the ODE's state by the step size, in internal steps no longer than the internal step
   * size. Needing more than the maximum number of internal steps stops it with an error.
   */
  public double step() {
    double done = 0;
    for (int steps = 0; done < stepSize * (1 - 1e-12); steps++) {
      if (steps == maximumInternalSteps) {
        errorCode = ERROR.TOO_MANY_STEPS_ERROR;
        errorMessage = "More than " + maximumInternalSteps + " internal steps would be needed for a step of " + stepSize;
        break;
      }
      done += engine.step(ode, state, Math.min(internalStepSize, stepSize - done));
    }
    System.arraycopy(state, 0, ode.getState(), 0, state.length);
    return done;
  }

  /** Advances the ODE's state by one internal step. */
  public double maxStep() {
    double done = engine.step(ode, state, internalStepSize);
    System.arraycopy(state, 0, ode.getState(), 0, state.length);
    return done;
  }

  public double getIndependentVariableValue() { return state[state.length - 1]; }

  public double getInternalStepSize() { return internalStepSize; }

  public ERROR getErrorCode() { return errorCode; }

  public String getErrorMessage() { return errorMessage; }
}
