/*
 * Unbound mutable property reference whose getter (c) and setter (d) come from a reflected object
 * that ReflectionSupport.factory.mutableProperty builds; get and z call them with argument arrays.
 */
package unnamed;

public class ReflectedPropertyAccessor extends PropertyReferenceBase implements MutablePropertyAccess {
   public ReflectedPropertyAccessor(Class owner, String name, String signature, int flags) {
      // NO_RECEIVER is passed, so the receiver is supplied on each call rather than bound here.
      super(CallableRef.NO_RECEIVER, owner, name, signature, flags);
   }

   @Override
   public final PropertyGetter c() {
      return ((MutablePropertyAccess)this.getReflected()).c();
   }

   @Override
   public final ReflectedCallable computeReflected() {
      return ReflectionSupport.factory.mutableProperty(this);
   }

   @Override
   public final PropertySetter d() {
      return ((MutablePropertyAccess)this.getReflected()).d();
   }

   @Override
   public Object get(Object thisObj) {
      PropertyGetter getter = this.c();
      Object[] args = new Object[]{thisObj};
      return ((InvocableCallable)getter).call(args);
   }

   @Override
   public final Object invoke(Object thisObj) {
      return this.get(thisObj);
   }

   @Override
   public void z(Object thisObj, Object value) {
      PropertySetter setter = this.d();
      // Setter arguments are the receiver, then the value; the call's result is discarded.
      Object[] args = new Object[]{thisObj, value};
      ((InvocableCallable)setter).call(args);
   }
}
