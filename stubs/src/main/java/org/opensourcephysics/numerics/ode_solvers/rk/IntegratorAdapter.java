package org.opensourcephysics.numerics.ode_solvers.rk;

import org.apache.commons.math3.ode.FirstOrderDifferentialEquations;
import org.apache.commons.math3.ode.FirstOrderIntegrator;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;

/**
 * Part of the stand-in for the simulation library's solvers: hands a step on to a commons-math3
 * integrator. The ODE's independent variable is the last entry of its state, so the integrator's
 * own time only measures the step.
 */
public abstract class IntegratorAdapter implements SolverEngine {

  /** The commons-math3 integrator that makes a step of size h. */
  protected abstract FirstOrderIntegrator getIntegrator(double h);

  @Override
  public double step(ODE ode, double[] state, double h) {
    FirstOrderDifferentialEquations equations = new FirstOrderDifferentialEquations() {
      public int getDimension() { return state.length; }
      public void computeDerivatives(double t, double[] y, double[] yDot) { ode.getRate(y, yDot); }
    };
    getIntegrator(h).integrate(equations, 0, state, h, state);
    return h;
  }
}
