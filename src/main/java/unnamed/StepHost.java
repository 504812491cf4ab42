/*
 * StepHost: a type that SuspendingStep holds as its owner; nothing calls a member of it yet.
 */
package unnamed;

public class StepHost {
}
