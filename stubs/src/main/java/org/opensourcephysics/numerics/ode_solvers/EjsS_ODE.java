package org.opensourcephysics.numerics.ode_solvers;

/**
 * Stand-in for the simulation library's interface of this name: what a model's ODE offers to those
 * who look it up by name.
 */
public interface EjsS_ODE {
  InterpolatorEventSolver getEventSolver();

  void setSolverClass(Class<?> solverClass);

  /** Chooses the solver by a name such as "rk4"; answers the class name, or null for an unknown name. */
  String setSolverClass(String solverName);

  void initializeSolver();
}
