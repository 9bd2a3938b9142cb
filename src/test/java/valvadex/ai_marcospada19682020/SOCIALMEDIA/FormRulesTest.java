/*
 * Robolectric tests that build the Screen1, Phone and Utility activities and check how their
 * events are routed. They cover screen procedures called through Kawa's match/apply protocol and
 * handlers found by component and event name. They also cover failures shown as alert dialogs, and
 * a denied permission reported as an event on the form. Tests swap handlers in with
 * addToFormEnvironment, and the Recorder procedure captures the arguments a handler receives.
 */
package valvadex.ai_marcospada19682020.SOCIALMEDIA;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.youngandroid.runtime;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Values;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kawa.lib.misc;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The rules under every screen's events: dispatch, handler names, errors and permissions. */
@RunWith(RobolectricTestRunner.class)
public class FormRulesTest {
    /** A handler that records the arguments of each call. */
    private static class Recorder extends Procedure {
        /**
         * Each entry holds the arguments of one call, in call order, so calls.get(0) is the first
         * call.
         */
        final List<List<Object>> calls = new ArrayList<>();

        @Override
        public Object applyN(Object[] args) {
            // Stores a list view over the argument array; nothing is returned to the caller.
            calls.add(Arrays.asList(args));
            return null;
        }
    }

    private static SimpleSymbol symbol(String name) {
        // Handlers and components are looked up in the form environment by symbol, so the name
        // must match exactly, as in Button1$Click, component name then event name.
        return misc.string$To$Symbol(name);
    }

    private static Phone phone() {
        // setup() runs the activity through create, start and resume, so the screen's components
        // exist before a test touches them.
        return Robolectric.buildActivity(Phone.class).setup().get();
    }

    /** Calls a screen's procedures as Kawa does: match stores the arguments, then apply runs on them. */
    private static void assertProceduresTakeTheirBodiesArguments(Form screen, ModuleMethod dispatchEvent,
            ModuleMethod dispatchGenericEvent, ModuleMethod onCreate, ModuleMethod processException,
            Component button, String name) throws Throwable {
        // match4 stores its arguments in the context's value1 to value4 and returns 0 when
        // accepted; apply4 then reads them back, so both calls must share this context in this
        // order.
        CallContext context = CallContext.getInstance();
        assertEquals(0, dispatchEvent.module.match4(dispatchEvent, button, name, "Click", new Object[0], context));
        assertEquals(Boolean.TRUE,
                dispatchEvent.module.apply4(dispatchEvent, context.value1, context.value2, context.value3, context.value4));
        // The named button's Click handler starts another activity, so a started intent shows that
        // dispatchEvent really ran the handler.
        assertNotNull(shadowOf(screen).getNextStartedActivity());
        assertEquals(0, dispatchGenericEvent.module.match4(dispatchGenericEvent, button, "Click", Boolean.FALSE,
                new Object[0], context));
        // With FALSE as the third argument, dispatchGenericEvent is expected to give Values.empty,
        // Kawa's empty result.
        assertSame(Values.empty, dispatchGenericEvent.module.apply4(dispatchGenericEvent, context.value1,
                context.value2, context.value3, context.value4));
        assertEquals(0, onCreate.module.match1(onCreate, new Bundle(), context));
        assertEquals(0, processException.module.match1(processException, new RuntimeException("lost"), context));
        // Applying process-exception is expected to show the exception's message, here "lost", in
        // an alert dialog.
        processException.module.apply1(processException, context.value1);
        assertEquals("lost", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void eachScreensProceduresTakeTheArgumentsTheirBodiesTake() throws Throwable {
        Screen1 screen1 = Robolectric.buildActivity(Screen1.class).setup().get();
        assertProceduresTakeTheirBodiesArguments(screen1, screen1.dispatchEvent, screen1.dispatchGenericEvent,
                screen1.onCreate, screen1.process$Mnexception, screen1.Button4, "Button4");
        Phone phone = phone();
        assertProceduresTakeTheirBodiesArguments(phone, phone.dispatchEvent, phone.dispatchGenericEvent,
                phone.onCreate, phone.process$Mnexception, phone.Button1, "Button1");
        Utility utility = Robolectric.buildActivity(Utility.class).setup().get();
        assertProceduresTakeTheirBodiesArguments(utility, utility.dispatchEvent, utility.dispatchGenericEvent,
                utility.onCreate, utility.process$Mnexception, utility.Button2, "Button2");
    }

    @Test
    public void aFailingHandlerShowsTheRuntimeErrorDialogWhoseButtonEndsTheScreen() {
        Utility utility = Robolectric.buildActivity(Utility.class).setup().get();
        // The selection "nowhere" makes the AfterPicking handler fail, and the dialog message is
        // expected to contain that text.
        utility.ListPicker1.Selection("nowhere");
        EventDispatcher.dispatchEvent(utility.ListPicker1, "AfterPicking");
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
        assertTrue(shadowOf(alert).getMessage().toString().contains("nowhere"));
        android.widget.Button end = alert.getButton(DialogInterface.BUTTON_NEUTRAL);
        assertEquals("End Application", end.getText().toString());
        end.performClick();
        // The dialog's button click is delivered through the main looper, so idling it runs the
        // handler before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(utility.isFinishing());
    }

    @Test
    public void aBlocksErrorShowsItsOwnTitle() throws Throwable {
        Phone phone = phone();
        // A handler that gives TextBox1 a Width that is not a number.
        phone.addToFormEnvironment(symbol("Button1$Click"), new Procedure() {
            @Override
            public Object applyN(Object[] args) throws Throwable {
                // Coercing "wide" to a number fails, and the dialog is expected to be titled Bad
                // value rather than Runtime Error.
                return runtime.setAndCoerceProperty$Ex(symbol("TextBox1"), symbol("Width"), "wide", symbol("number"));
            }
        });
        phone.Button1.getView().performClick();
        assertEquals("Bad value", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void eventsReachOnlyTheComponentBoundUnderTheRegisteredName() {
        Phone phone = phone();
        // This Button belongs to the screen but is never bound under a name in the form
        // environment, so its click must start nothing and show no dialog.
        Button stray = new Button(phone);
        stray.getView().performClick();
        assertNull(shadowOf(phone).getNextStartedActivity());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void aRegisteredNameThatIsNotBoundIsUnregisteredAtItsFirstEvent() {
        Phone phone = phone();
        EventDispatcher.registerEventForDelegation(phone, "Ghost", "Click");
        // This first click finds nothing bound to the registered name Ghost, which is expected to
        // drop the registration; binding Ghost afterwards then does not let the second click reach
        // Ghost$Click.
        phone.Button3.getView().performClick();
        Recorder ghostClick = new Recorder();
        phone.addToFormEnvironment(symbol("Ghost"), phone.Button3);
        phone.addToFormEnvironment(symbol("Ghost$Click"), ghostClick);
        phone.Button3.getView().performClick();
        assertTrue(ghostClick.calls.isEmpty());
    }

    @Test
    public void handlersAreFoundByTheirFullEventName() {
        Phone phone = phone();
        assertSame(phone.CALLINGPHONE$Click, phone.lookupHandler("CALLINGPHONE", "Click"));
        // An event with no defined handler gives Boolean.FALSE, not null.
        assertSame(Boolean.FALSE, phone.lookupHandler("CALLINGPHONE", "LongClick"));
    }

    @Test
    public void aDeniedPermissionFiresTheFormsPermissionDeniedEvent() {
        Phone phone = phone();
        Recorder permissionDenied = new Recorder();
        // The handler is bound under the screen's own name, Phone, because PermissionDenied is
        // raised on the form itself.
        phone.addToFormEnvironment(symbol("Phone$PermissionDenied"), permissionDenied);
        EventDispatcher.registerEventForDelegation(phone, "Phone", "PermissionDenied");
        // Clicking CALLINGPHONE asks for CALL_PHONE, which the test environment has not granted.
        phone.CALLINGPHONE.getView().performClick();
        // The arguments are the component that asked, the event it was handling and the denied
        // permission; with a handler present, no toast is expected.
        assertEquals(Arrays.asList(phone.CALLINGPHONE, "Click", Manifest.permission.CALL_PHONE),
                permissionDenied.calls.get(0));
        assertNull(ShadowToast.getLatestToast());
    }
}
