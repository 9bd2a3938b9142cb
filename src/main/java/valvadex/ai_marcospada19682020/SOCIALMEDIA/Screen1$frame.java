/*
 * Connects Kawa's generic procedure calls to one Screen1 instance and to Screen1's static lambdas,
 * keyed by the integer selector each ModuleMethod carries. For each arity handled here (zero, one,
 * two and four arguments), a matchN method checks argument types, stores the arguments in the
 * CallContext and sets pc to the argument count. The applyN method for the same selector then
 * performs the call, casting arguments and converting results. A match returns 0 on success or a
 * negative code on a type failure, and both method families pass unknown selectors to ModuleBody.
 * The only shared state is the $main field, which the instance-method cases dereference.
 */
package valvadex.ai_marcospada19682020.SOCIALMEDIA;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

// Routes Kawa module method calls to Screen1 by selector; a negative match result names the argument of the wrong type.
public class Screen1$frame extends ModuleBody {
    /**
     * Receives the non-static calls. Nothing here assigns it, so it must be set before any
     * selector that uses it (for example 10, 15 or 19) is applied, or those calls throw
     * NullPointerException.
     */
    Screen1 $main;

    /**
     * Four-argument entry, run after match4 accepted the same selector. The casts still guard
     * direct calls, and each failure is reported as a WrongType carrying the method name and the
     * 1-based argument position.
     */
    public Object apply4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        // The selector numbers here must agree with those in match4, or a matched call would be
        // applied to a different target.
        switch (moduleMethod.selector) {
            // Selector 10 forwards all four arguments without casting. Void targets return
            // Values.empty, Kawa's result of zero values.
            case 10:
                $main.addToComponents(arg1, arg2, arg3, arg4);
                return Values.empty;
            // Casts run in argument order, so with two bad arguments the WrongType names the first
            // one; for example, a String in arg1 reports position 1 even if arg4 is also wrong.
            case 15: {
                Component component;
                try {
                    component = (Component) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 1, arg1);
                }
                String componentName;
                try {
                    componentName = (String) arg2;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 2, arg2);
                }
                String eventName;
                try {
                    eventName = (String) arg3;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 3, arg3);
                }
                Object[] args;
                try {
                    args = (Object[]) arg4;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 4, arg4);
                }
                // The primitive boolean from dispatchEvent is returned as one of the shared
                // Boolean constants for the Scheme caller.
                if ($main.dispatchEvent(component, componentName, eventName, args)) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            }
            // Argument 3 is never cast here, because match4 already required a Boolean and the
            // comparison below works on any object.
            case 16: {
                Component component;
                try {
                    component = (Component) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
                }
                String eventName;
                try {
                    eventName = (String) arg2;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
                }
                // Any value other than Boolean.FALSE counts as true
                boolean notAlreadyHandled = arg3 != Boolean.FALSE;
                // match4 does not check arg4 for selector 16, so a non-array fourth argument is
                // first caught by this cast and reported as position 4.
                Object[] args;
                try {
                    args = (Object[]) arg4;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
                }
                // dispatchGenericEvent is void, so this case yields Values.empty whatever happens
                // to the event.
                $main.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
                return Values.empty;
            }
            // Selectors not handled here, including a one- or two-argument selector called with
            // four arguments, go to ModuleBody.
            default:
                return super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
        }
    }

    /**
     * Validates four-argument calls before apply4. Each accepted case stores the arguments in
     * value1 to value4, records the procedure, sets pc to 4 and returns 0.
     */
    public int match4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4, CallContext callContext) {
        switch (moduleMethod.selector) {
            // Selector 10 accepts any four values, in line with apply4, which passes them on
            // uncast.
            case 10:
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.value3 = arg3;
                callContext.value4 = arg4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            case 15:
                // Checks run in order and each argument is stored only after it passes, so a
                // rejection at a later position leaves the earlier slots filled. The codes step by
                // one per position, from -786431 for argument 1 to -786428 for argument 4.
                if (!(arg1 instanceof Component)) {
                    return -786431;
                }
                callContext.value1 = arg1;
                if (!(arg2 instanceof String)) {
                    return -786430;
                }
                callContext.value2 = arg2;
                if (!(arg3 instanceof String)) {
                    return -786429;
                }
                callContext.value3 = arg3;
                if (!(arg4 instanceof Object[])) {
                    return -786428;
                }
                callContext.value4 = arg4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            // Unlike selector 15, argument 3 must be a Boolean and argument 4 is stored without
            // any type check.
            case 16:
                if (!(arg1 instanceof Component)) {
                    return -786431;
                }
                callContext.value1 = arg1;
                if (!(arg2 instanceof String)) {
                    return -786430;
                }
                callContext.value2 = arg2;
                if (!(arg3 instanceof Boolean)) {
                    return -786429;
                }
                callContext.value3 = arg3;
                callContext.value4 = arg4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            default:
                return super.match4(moduleMethod, arg1, arg2, arg3, arg4, callContext);
        }
    }

    /**
     * Zero-argument calls. Most selectors from 18 to 66 run static Screen1 lambdas that need no
     * instance, while 19 and the Click selectors (25, 28, 31, 34, 37, 40, 47, 50, 53, 56) call
     * through $main.
     */
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 18:
                return Screen1.lambda2();
            // Selector 19 runs $define and returns no value. The other cases hand back whatever
            // their target returns.
            case 19:
                $main.$define();
                return Values.empty;
            case 20:
                return Screen1.lambda3();
            case 21:
                return Screen1.lambda4();
            case 22:
                return Screen1.lambda5();
            case 23:
                return Screen1.lambda6();
            case 24:
                return Screen1.lambda7();
            case 25:
                return $main.Button4$Click();
            case 26:
                return Screen1.lambda8();
            case 27:
                return Screen1.lambda9();
            case 28:
                return $main.Button10$Click();
            case 29:
                return Screen1.lambda10();
            case 30:
                return Screen1.lambda11();
            case 31:
                return $main.Button9$Click();
            case 32:
                return Screen1.lambda12();
            case 33:
                return Screen1.lambda13();
            case 34:
                return $main.Button1$Click();
            case 35:
                return Screen1.lambda14();
            case 36:
                return Screen1.lambda15();
            case 37:
                return $main.CALL$Click();
            case 38:
                return Screen1.lambda16();
            case 39:
                return Screen1.lambda17();
            case 40:
                return $main.Button7$Click();
            case 41:
                return Screen1.lambda18();
            case 42:
                return Screen1.lambda19();
            case 43:
                return Screen1.lambda20();
            case 44:
                return Screen1.lambda21();
            case 45:
                return Screen1.lambda22();
            case 46:
                return Screen1.lambda23();
            case 47:
                return $main.Button6$Click();
            case 48:
                return Screen1.lambda24();
            case 49:
                return Screen1.lambda25();
            case 50:
                return $main.Button8$Click();
            case 51:
                return Screen1.lambda26();
            case 52:
                return Screen1.lambda27();
            case 53:
                return $main.Image1$Click();
            case 54:
                return Screen1.lambda28();
            case 55:
                return Screen1.lambda29();
            case 56:
                return $main.Image2$Click();
            case 57:
                return Screen1.lambda30();
            case 58:
                return Screen1.lambda31();
            case 59:
                return Screen1.lambda32();
            case 60:
                return Screen1.lambda33();
            case 61:
                return Screen1.lambda34();
            case 62:
                return Screen1.lambda35();
            case 63:
                return Screen1.lambda36();
            case 64:
                return Screen1.lambda37();
            case 65:
                return Screen1.lambda38();
            case 66:
                return Screen1.lambda39();
            default:
                // Selectors outside 18 to 66 have no zero-argument form here and are left to
                // ModuleBody.
                return super.apply0(moduleMethod);
        }
    }

    /**
     * Every selector from 18 to 66 is accepted with the same steps. With no arguments to
     * type-check, only proc and pc = 0 are recorded.
     */
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 18:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 19:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
            case 37:
            case 38:
            case 39:
            case 40:
            case 41:
            case 42:
            case 43:
            case 44:
            case 45:
            case 46:
            case 47:
            case 48:
            case 49:
            case 50:
            case 51:
            case 52:
            case 53:
            case 54:
            case 55:
            case 56:
            case 57:
            case 58:
            case 59:
            case 60:
            case 61:
            case 62:
            case 63:
            case 64:
            case 65:
            case 66:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            default:
                return super.match0(moduleMethod, callContext);
        }
    }

    /**
     * One-argument calls. Selectors 2, 5 and 7 cast their argument and raise WrongType at position
     * 1 on failure; the rest pass it through as an Object.
     */
    public Object apply1(ModuleMethod moduleMethod, Object arg1) throws Throwable {
        switch (moduleMethod.selector) {
            // Selector 1 accepts any object, since match1 performs no check for it.
            case 1:
                return $main.getSimpleName(arg1);
            case 2: {
                Bundle bundle;
                try {
                    bundle = (Bundle) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "onCreate", 1, arg1);
                }
                $main.onCreate(bundle);
                return Values.empty;
            }
            case 3:
                $main.androidLogForm(arg1);
                return Values.empty;
            // Selector 5 is also handled by apply2 with a second argument, so the same Kawa
            // procedure reaches the one- or two-argument lookupInFormEnvironment depending on how
            // many arguments the call supplies.
            case 5: {
                Symbol symbol;
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                }
                return $main.lookupInFormEnvironment(symbol);
            }
            case 7: {
                Symbol symbol;
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
                }
                // The boolean result is returned as Boolean.TRUE or Boolean.FALSE rather than as a
                // primitive.
                return $main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
            }
            case 12:
                $main.addToFormDoAfterCreation(arg1);
                return Values.empty;
            case 13:
                $main.sendError(arg1);
                return Values.empty;
            // No cast here: match1 has already required a Throwable for selector 14, and
            // processException takes the argument as an Object.
            case 14:
                $main.processException(arg1);
                return Values.empty;
            default:
                return super.apply1(moduleMethod, arg1);
        }
    }

    /**
     * Type-checks one-argument calls. Selectors 2, 5, 7 and 14 reject a wrong-typed argument with
     * -786431, the others accept any value, and each success sets pc to 1.
     */
    public int match1(ModuleMethod moduleMethod, Object arg1, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 1:
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 2:
                if (!(arg1 instanceof Bundle)) {
                    return -786431;
                }
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 3:
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 5:
                if (!(arg1 instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 7:
                if (!(arg1 instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 12:
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 13:
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 14:
                if (!(arg1 instanceof Throwable)) {
                    return -786431;
                }
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            default:
                return super.match1(moduleMethod, arg1, callContext);
        }
    }

    /**
     * Two-argument calls. Only the first argument is ever cast (to Symbol, for selectors 4, 5 and
     * 8); the second is passed through unchanged.
     */
    public Object apply2(ModuleMethod moduleMethod, Object arg1, Object arg2) throws Throwable {
        switch (moduleMethod.selector) {
            case 4: {
                Symbol symbol;
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-form-environment", 1, arg1);
                }
                $main.addToFormEnvironment(symbol, arg2);
                return Values.empty;
            }
            case 5: {
                Symbol symbol;
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                }
                return $main.lookupInFormEnvironment(symbol, arg2);
            }
            case 8: {
                Symbol symbol;
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
                }
                $main.addToGlobalVarEnvironment(symbol, arg2);
                return Values.empty;
            }
            case 9:
                $main.addToEvents(arg1, arg2);
                return Values.empty;
            case 11:
                $main.addToGlobalVars(arg1, arg2);
                return Values.empty;
            // Selector 17 returns the handler lookup result directly instead of Values.empty.
            case 17:
                return $main.lookupHandler(arg1, arg2);
            default:
                return super.apply2(moduleMethod, arg1, arg2);
        }
    }

    /**
     * Checks two-argument calls. Selectors 4, 5 and 8 require a Symbol first argument, while 9, 11
     * and 17 accept anything; each success stores both values with pc = 2.
     */
    public int match2(ModuleMethod moduleMethod, Object arg1, Object arg2, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 4:
                if (!(arg1 instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 5:
                if (!(arg1 instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 8:
                if (!(arg1 instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 9:
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 11:
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 17:
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            // Selectors with no two-argument form here, such as 10 or 19, fall back to
            // ModuleBody's matching.
            default:
                return super.match2(moduleMethod, arg1, arg2, callContext);
        }
    }
}
