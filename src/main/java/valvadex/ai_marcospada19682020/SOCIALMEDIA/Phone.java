/*
 * Defines the Phone screen: a form holding text boxes, buttons, arrangements, a phone-number
 * picker and a PhoneCall component, with handlers that open another screen or place a call using a
 * typed or picked number. run records the screen's properties, components, events and handlers,
 * applying them at once through the runtime when the REPL flag is set and otherwise queuing them
 * in the list fields. $define calls run, registers the queued events, builds each component in
 * order, binds globals, runs the property thunks and initializes each component. At run time
 * dispatchEvent and dispatchGenericEvent look handlers up in the form environment by symbol and
 * send failures to processException, while the procedure objects made in the constructor reach
 * these Java methods through Phone$frame.
 */
package valvadex.ai_marcospada19682020.SOCIALMEDIA;

import android.os.Bundle;

import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.HorizontalScrollArrangement;
import com.google.appinventor.components.runtime.PhoneCall;
import com.google.appinventor.components.runtime.PhoneNumberPicker;
import com.google.appinventor.components.runtime.TextBox;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

public class Phone extends Form implements Runnable {
    /**
     * Holds the live screen: run resets it to null and $define sets it to this once run has
     * returned.
     */
    public static Phone Phone;
    /**
     * Zero-argument procedure objects for the thunks. The constructor assigns every one of these
     * static fields, so a later Phone instance replaces the procedures of the previous one. From
     * lambda$Fn3 on, odd-numbered ones serve run's REPL branch and even-numbered ones the queued
     * branch, and each odd/even pair applies identical property settings.
     */
    static ModuleMethod lambda$Fn1 = null;
    static ModuleMethod lambda$Fn10 = null;
    static ModuleMethod lambda$Fn11 = null;
    static ModuleMethod lambda$Fn12 = null;
    static ModuleMethod lambda$Fn13 = null;
    static ModuleMethod lambda$Fn14 = null;
    static ModuleMethod lambda$Fn15 = null;
    static ModuleMethod lambda$Fn16 = null;
    static ModuleMethod lambda$Fn17 = null;
    static ModuleMethod lambda$Fn18 = null;
    static ModuleMethod lambda$Fn2 = null;
    static ModuleMethod lambda$Fn3 = null;
    static ModuleMethod lambda$Fn4 = null;
    static ModuleMethod lambda$Fn5 = null;
    static ModuleMethod lambda$Fn6 = null;
    static ModuleMethod lambda$Fn7 = null;
    static ModuleMethod lambda$Fn8 = null;
    static ModuleMethod lambda$Fn9 = null;
    /**
     * Symbols, Scheme strings and numbers shared by run, the thunks and the handlers, each set
     * once in the static block below.
     */
    static final SimpleSymbol Lit85;
    static final SimpleSymbol Lit84;
    static final SimpleSymbol Lit83;
    static final SimpleSymbol Lit82;
    static final SimpleSymbol Lit81;
    static final SimpleSymbol Lit80;
    static final SimpleSymbol Lit79;
    static final SimpleSymbol Lit78;
    static final SimpleSymbol Lit77;
    static final SimpleSymbol Lit76;
    static final SimpleSymbol Lit75;
    static final SimpleSymbol Lit74;
    static final SimpleSymbol Lit73;
    static final SimpleSymbol Lit72;
    static final FString Lit71;
    static final FString Lit70;
    static final SimpleSymbol Lit69;
    static final SimpleSymbol Lit4;
    static final PairWithPosition Lit68;
    static final FString Lit67;
    static final IntNum Lit66;
    static final IntNum Lit65;
    static final SimpleSymbol Lit64;
    static final IntNum Lit63;
    static final SimpleSymbol Lit62;
    static final IntNum Lit61;
    static final SimpleSymbol Lit60;
    static final FString Lit59;
    static final SimpleSymbol Lit58;
    static final SimpleSymbol Lit57;
    static final SimpleSymbol Lit56;
    static final FString Lit55;
    static final SimpleSymbol Lit54;
    static final FString Lit53;
    static final SimpleSymbol Lit52;
    static final FString Lit51;
    static final IntNum Lit50;
    static final SimpleSymbol Lit49;
    static final FString Lit48;
    static final FString Lit47;
    static final SimpleSymbol Lit46;
    static final FString Lit45;
    static final FString Lit44;
    static final IntNum Lit43;
    static final IntNum Lit42;
    static final SimpleSymbol Lit41;
    static final SimpleSymbol Lit40;
    static final FString Lit39;
    static final FString Lit38;
    static final SimpleSymbol Lit37;
    static final IntNum Lit36;
    static final SimpleSymbol Lit35;
    static final SimpleSymbol Lit34;
    static final FString Lit33;
    static final SimpleSymbol Lit32;
    static final SimpleSymbol Lit31;
    static final SimpleSymbol Lit30;
    static final SimpleSymbol Lit29;
    static final FString Lit28;
    static final SimpleSymbol Lit27;
    static final FString Lit26;
    static final FString Lit25;
    static final SimpleSymbol Lit24;
    static final SimpleSymbol Lit23;
    static final FString Lit22;
    static final SimpleSymbol Lit21;
    static final SimpleSymbol Lit20;
    static final PairWithPosition Lit19;
    static final FString Lit18;
    static final SimpleSymbol Lit17;
    static final SimpleSymbol Lit16;
    static final FString Lit15;
    static final FString Lit14;
    static final SimpleSymbol Lit13;
    static final FString Lit12;
    static final SimpleSymbol Lit11;
    static final SimpleSymbol Lit10;
    static final SimpleSymbol Lit9;
    static final SimpleSymbol Lit8;
    static final SimpleSymbol Lit7;
    static final SimpleSymbol Lit6;
    static final SimpleSymbol Lit5;
    static final SimpleSymbol Lit3;
    static final SimpleSymbol Lit2;
    static final SimpleSymbol Lit1;
    static final SimpleSymbol Lit0;
    /**
     * Debug flag for the form; run sets it to Boolean.FALSE and nothing in this class sets it
     * otherwise.
     */
    public Boolean $Stdebug$Mnform$St;
    /**
     * Component fields stay null until $define creates each component and stores it by field name,
     * so every field name must equal the component symbol used in run, for example symbol Button1
     * fills field Button1.
     */
    public Button Button1;
    public Button Button2;
    public Button Button3;
    public Button CALLINGPHONE;
    public HorizontalArrangement HorizontalArrangement1;
    public HorizontalScrollArrangement HorizontalScrollArrangement1;
    public PhoneCall PhoneCallStart;
    public PhoneNumberPicker PhoneNumberPicker1;
    public TextBox TextBox1;
    public TextBox TextBox2;
    public VerticalArrangement VerticalArrangement1;
    /**
     * Queues filled by run outside the REPL. Each add prepends, so entries sit newest first;
     * $define reverses the components, globals and after-creation lists before using them, but
     * walks the events list as is.
     */
    public LList components$Mnto$Mncreate;
    public LList events$Mnto$Mnregister;
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Maps symbols to the form itself, each created component and the handler procedures; run
     * names it after the form symbol Phone.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    /**
     * Holds the global variables bound by $define, such as *the-null-value*.
     */
    public Environment global$Mnvar$Mnenvironment;
    public LList global$Mnvars$Mnto$Mncreate;
    /**
     * Scheme procedure objects for this instance's methods, each a ModuleMethod on one shared
     * Phone$frame whose selector number picks the Java method to call.
     */
    public final ModuleMethod get$Mnsimple$Mnname;
    public final ModuleMethod onCreate;
    public final ModuleMethod android$Mnlog$Mnform;
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnevents;
    public final ModuleMethod add$Mnto$Mncomponents;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
    public final ModuleMethod send$Mnerror;
    public final ModuleMethod process$Mnexception;
    public final ModuleMethod dispatchEvent;
    public final ModuleMethod dispatchGenericEvent;
    public final ModuleMethod lookup$Mnhandler;
    public final ModuleMethod $define;
    public final ModuleMethod Button1$Click;
    public final ModuleMethod CALLINGPHONE$Click;
    public final ModuleMethod Button2$Click;
    public final ModuleMethod PhoneNumberPicker1$AfterPicking;
    public final ModuleMethod Button3$Click;

    static {
        // Any failure while building these constants is rethrown unchecked out of the static
        // initializer. Lit19 and Lit68 are one-element lists holding the text type symbol with a
        // source position attached, used as argument-type lists by the two screen-opening
        // handlers.
        try {
            Lit85 = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            Lit84 = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
            Lit83 = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            Lit82 = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            Lit81 = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            Lit80 = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            Lit79 = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            Lit78 = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            Lit77 = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            Lit76 = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            Lit75 = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            Lit74 = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            Lit73 = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            Lit72 = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
            Lit71 = new FString("com.google.appinventor.components.runtime.PhoneCall");
            Lit70 = new FString("com.google.appinventor.components.runtime.PhoneCall");
            Lit69 = (SimpleSymbol) new SimpleSymbol("Button3$Click").readResolve();
            Lit4 = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            Lit68 = PairWithPosition.make(Lit4, LList.Empty,
                    "/tmp/1713811116786_0.9104798423646095-0/youngandroidproject/../src/valvadex/ai_exampleuser/SOCIALMEDIA/Phone.yail",
                    458830);
            Lit67 = new FString("com.google.appinventor.components.runtime.Button");
            Lit66 = IntNum.make(-2);
            Lit65 = IntNum.make(2);
            Lit64 = (SimpleSymbol) new SimpleSymbol("Shape").readResolve();
            Lit63 = IntNum.make(18);
            Lit62 = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
            int[] buttonColorWords = new int[2];
            buttonColorWords[0] = -16711681;
            Lit61 = IntNum.make(buttonColorWords);
            Lit60 = (SimpleSymbol) new SimpleSymbol("Button3").readResolve();
            Lit59 = new FString("com.google.appinventor.components.runtime.Button");
            Lit58 = (SimpleSymbol) new SimpleSymbol("AfterPicking").readResolve();
            Lit57 = (SimpleSymbol) new SimpleSymbol("PhoneNumberPicker1$AfterPicking").readResolve();
            Lit56 = (SimpleSymbol) new SimpleSymbol("ContactName").readResolve();
            Lit55 = new FString("com.google.appinventor.components.runtime.PhoneNumberPicker");
            Lit54 = (SimpleSymbol) new SimpleSymbol("PhoneNumberPicker1").readResolve();
            Lit53 = new FString("com.google.appinventor.components.runtime.PhoneNumberPicker");
            Lit52 = (SimpleSymbol) new SimpleSymbol("Button2$Click").readResolve();
            Lit51 = new FString("com.google.appinventor.components.runtime.Button");
            Lit50 = IntNum.make(-1040);
            Lit49 = (SimpleSymbol) new SimpleSymbol("Button2").readResolve();
            Lit48 = new FString("com.google.appinventor.components.runtime.Button");
            Lit47 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            Lit46 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement1").readResolve();
            Lit45 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            Lit44 = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            Lit43 = IntNum.make(-1099);
            int[] arrangementColorWords = new int[2];
            arrangementColorWords[0] = -14336;
            Lit42 = IntNum.make(arrangementColorWords);
            Lit41 = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
            Lit40 = (SimpleSymbol) new SimpleSymbol("VerticalArrangement1").readResolve();
            Lit39 = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            Lit38 = new FString("com.google.appinventor.components.runtime.TextBox");
            Lit37 = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            Lit36 = IntNum.make(-1100);
            Lit35 = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            Lit34 = (SimpleSymbol) new SimpleSymbol("TextBox2").readResolve();
            Lit33 = new FString("com.google.appinventor.components.runtime.TextBox");
            Lit32 = (SimpleSymbol) new SimpleSymbol("CALLINGPHONE$Click").readResolve();
            Lit31 = (SimpleSymbol) new SimpleSymbol("MakePhoneCall").readResolve();
            Lit30 = (SimpleSymbol) new SimpleSymbol("PhoneNumber").readResolve();
            Lit29 = (SimpleSymbol) new SimpleSymbol("PhoneCallStart").readResolve();
            Lit28 = new FString("com.google.appinventor.components.runtime.Button");
            Lit27 = (SimpleSymbol) new SimpleSymbol("CALLINGPHONE").readResolve();
            Lit26 = new FString("com.google.appinventor.components.runtime.Button");
            Lit25 = new FString("com.google.appinventor.components.runtime.TextBox");
            Lit24 = (SimpleSymbol) new SimpleSymbol("Hint").readResolve();
            Lit23 = (SimpleSymbol) new SimpleSymbol("TextBox1").readResolve();
            Lit22 = new FString("com.google.appinventor.components.runtime.TextBox");
            Lit21 = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
            Lit20 = (SimpleSymbol) new SimpleSymbol("Button1$Click").readResolve();
            Lit19 = PairWithPosition.make(Lit4, LList.Empty,
                    "/tmp/1713811116786_0.9104798423646095-0/youngandroidproject/../src/valvadex/ai_exampleuser/SOCIALMEDIA/Phone.yail",
                    131150);
            Lit18 = new FString("com.google.appinventor.components.runtime.Button");
            Lit17 = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
            Lit16 = (SimpleSymbol) new SimpleSymbol("Button1").readResolve();
            Lit15 = new FString("com.google.appinventor.components.runtime.Button");
            Lit14 = new FString("com.google.appinventor.components.runtime.HorizontalScrollArrangement");
            Lit13 = (SimpleSymbol) new SimpleSymbol("HorizontalScrollArrangement1").readResolve();
            Lit12 = new FString("com.google.appinventor.components.runtime.HorizontalScrollArrangement");
            Lit11 = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            Lit10 = (SimpleSymbol) new SimpleSymbol("Theme").readResolve();
            Lit9 = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
            Lit8 = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            Lit7 = (SimpleSymbol) new SimpleSymbol("ShowListsAsJson").readResolve();
            Lit6 = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
            Lit5 = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            Lit3 = (SimpleSymbol) new SimpleSymbol("AboutScreen").readResolve();
            Lit2 = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            Lit1 = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            Lit0 = (SimpleSymbol) new SimpleSymbol("Phone").readResolve();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // In the REPL every component and property is applied at once; otherwise it is queued for $define.
    public final void run(CallContext $ctx) throws Throwable {
        // The REPL branches write their results to this consumer; run() swaps in VoidConsumer
        // first, so on that path the values are discarded.
        Consumer $result = $ctx.consumer;
        runtime.$instance.run();
        $Stdebug$Mnform$St = Boolean.FALSE;
        SimpleSymbol formName = Lit0;
        // Fresh environments on every run: the form environment is named after the form symbol,
        // and the global one appends -global-vars, giving Phone-global-vars.
        form$Mnenvironment = Environment.make(misc.symbol$To$String(formName));
        FString globalVarsName = strings.stringAppend(misc.symbol$To$String(formName), "-global-vars");
        global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
        // Cleared while setup runs; $define sets it to this only after run returns.
        Phone = null;
        form$Mnname$Mnsymbol = formName;
        // The queues are reset to empty so a repeated run does not add its entries twice.
        events$Mnto$Mnregister = LList.Empty;
        components$Mnto$Mncreate = LList.Empty;
        global$Mnvars$Mnto$Mncreate = LList.Empty;
        form$Mndo$Mnafter$Mncreation = LList.Empty;
        runtime.$instance.run();
        // The REPL flag counts as true for any value other than Boolean.FALSE. In the queued
        // branch the form's property block is wrapped in a Promise over lambda$Fn2, which $define
        // forces before any component exists.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            SimpleSymbol textType = Lit4;
            runtime.setAndCoerceProperty$Ex(formName, Lit3, "call\n", textType);
            runtime.setAndCoerceProperty$Ex(formName, Lit5, "samplewebcamera", textType);
            runtime.setAndCoerceProperty$Ex(formName, Lit6, "unspecified", textType);
            runtime.setAndCoerceProperty$Ex(formName, Lit7, Boolean.FALSE, Lit8);
            runtime.setAndCoerceProperty$Ex(formName, Lit9, "Responsive", textType);
            runtime.setAndCoerceProperty$Ex(formName, Lit10, "Classic", textType);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(formName, Lit11, "Phone", textType), $result);
        } else {
            addToFormDoAfterCreation(new Promise(lambda$Fn2));
        }
        HorizontalScrollArrangement1 = null;
        // Entries are listed parent first: $define creates them in this order and looks up each
        // container by symbol, so a container's entry must precede its children's.
        // HorizontalScrollArrangement1 goes straight into the form, and Button1, TextBox1 and
        // CALLINGPHONE then go into it (Lit13).
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formName, Lit12, Lit13, Boolean.FALSE), $result);
        } else {
            // Boolean.FALSE in the thunk slot means there are no design properties to apply, so
            // $define's init loop skips this entry.
            addToComponents(formName, Lit14, Lit13, Boolean.FALSE);
        }
        Button1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit13, Lit15, Lit16, lambda$Fn3), $result);
        } else {
            addToComponents(Lit13, Lit18, Lit16, lambda$Fn4);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The handler is bound in the form environment under Button1$Click, the symbol
            // dispatchEvent's lookupHandler has to find. The component/event pair recorded next
            // sets up delegation of Button1 Click events to this form.
            runtime.addToCurrentFormEnvironment(Lit20, Button1$Click);
        } else {
            addToFormEnvironment(Lit20, Button1$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button1",
                    "Click");
        } else {
            addToEvents(Lit16, Lit21);
        }
        TextBox1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit13, Lit22, Lit23, lambda$Fn5), $result);
        } else {
            addToComponents(Lit13, Lit25, Lit23, lambda$Fn6);
        }
        CALLINGPHONE = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit13, Lit26, Lit27, lambda$Fn7), $result);
        } else {
            addToComponents(Lit13, Lit28, Lit27, lambda$Fn8);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Lit32, CALLINGPHONE$Click);
        } else {
            addToFormEnvironment(Lit32, CALLINGPHONE$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "CALLINGPHONE", "Click");
        } else {
            addToEvents(Lit27, Lit21);
        }
        TextBox2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // TextBox2 and VerticalArrangement1 sit directly in the form.
            Values.writeValues(runtime.addComponentWithinRepl(formName, Lit33, Lit34, lambda$Fn9), $result);
        } else {
            addToComponents(formName, Lit38, Lit34, lambda$Fn10);
        }
        VerticalArrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formName, Lit39, Lit40, lambda$Fn11), $result);
        } else {
            addToComponents(formName, Lit44, Lit40, lambda$Fn12);
        }
        HorizontalArrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // HorizontalArrangement1 goes inside VerticalArrangement1 (Lit40), and Button2 and
            // PhoneNumberPicker1 go inside HorizontalArrangement1 (Lit46).
            Values.writeValues(runtime.addComponentWithinRepl(Lit40, Lit45, Lit46, Boolean.FALSE), $result);
        } else {
            addToComponents(Lit40, Lit47, Lit46, Boolean.FALSE);
        }
        Button2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit46, Lit48, Lit49, lambda$Fn13), $result);
        } else {
            addToComponents(Lit46, Lit51, Lit49, lambda$Fn14);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Lit52, Button2$Click);
        } else {
            addToFormEnvironment(Lit52, Button2$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button2",
                    "Click");
        } else {
            addToEvents(Lit49, Lit21);
        }
        PhoneNumberPicker1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit46, Lit53, Lit54, lambda$Fn15), $result);
        } else {
            addToComponents(Lit46, Lit55, Lit54, lambda$Fn16);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Lit57, PhoneNumberPicker1$AfterPicking);
        } else {
            addToFormEnvironment(Lit57, PhoneNumberPicker1$AfterPicking);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "PhoneNumberPicker1", "AfterPicking");
        } else {
            addToEvents(Lit54, Lit58);
        }
        Button3 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Button3 goes directly in the form, after the nested arrangements.
            Values.writeValues(runtime.addComponentWithinRepl(formName, Lit59, Lit60, lambda$Fn17), $result);
        } else {
            addToComponents(formName, Lit67, Lit60, lambda$Fn18);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Lit69, Button3$Click);
        } else {
            addToFormEnvironment(Lit69, Button3$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button3",
                    "Click");
        } else {
            addToEvents(Lit60, Lit21);
        }
        PhoneCallStart = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // PhoneCallStart has no property thunk; its PhoneNumber is set only by the handlers,
            // just before they call MakePhoneCall.
            Values.writeValues(runtime.addComponentWithinRepl(formName, Lit70, Lit29, Boolean.FALSE), $result);
        } else {
            addToComponents(formName, Lit71, Lit29, Boolean.FALSE);
        }
        // Runtime initialization comes last, once every property, component, handler and event has
        // been recorded.
        runtime.initRuntime();
    }

    /**
     * Form property block for the queued branch, reached through lambda$Fn2 inside a Promise. It
     * sets the same values as run's REPL branch, each coerced to the type symbol given last: text
     * for all but ShowListsAsJson, which is boolean. The final setter's result is the thunk's
     * value.
     */
    static Object lambda3() throws Throwable {
        SimpleSymbol formName = Lit0;
        SimpleSymbol textType = Lit4;
        runtime.setAndCoerceProperty$Ex(formName, Lit3, "call\n", textType);
        runtime.setAndCoerceProperty$Ex(formName, Lit5, "samplewebcamera", textType);
        runtime.setAndCoerceProperty$Ex(formName, Lit6, "unspecified", textType);
        runtime.setAndCoerceProperty$Ex(formName, Lit7, Boolean.FALSE, Lit8);
        runtime.setAndCoerceProperty$Ex(formName, Lit9, "Responsive", textType);
        runtime.setAndCoerceProperty$Ex(formName, Lit10, "Classic", textType);
        return runtime.setAndCoerceProperty$Ex(formName, Lit11, "Phone", textType);
    }

    /**
     * Button1's design Text; lambda4 serves the REPL branch through lambda$Fn3, and lambda5 the
     * queued branch through lambda$Fn4.
     */
    static Object lambda4() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Lit16, Lit17, "menu", Lit4);
    }

    static Object lambda5() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Lit16, Lit17, "menu", Lit4);
    }

    /**
     * setThisForm runs first so the primitive acts on this screen. The open-another-screen
     * primitive then receives the single argument Screen1, with Lit19 declaring that argument's
     * type as text and the last string as the call's description.
     */
    public Object Button1$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen1"), Lit19,
                "open another screen");
    }

    /**
     * TextBox1's Hint and then its initial Text; lambda6 is the REPL copy and lambda7 the queued
     * copy.
     */
    static Object lambda6() throws Throwable {
        SimpleSymbol componentName = Lit23;
        SimpleSymbol textType = Lit4;
        runtime.setAndCoerceProperty$Ex(componentName, Lit24, "Hint for TextBox1", textType);
        return runtime.setAndCoerceProperty$Ex(componentName, Lit17, " insert the number and push call", textType);
    }

    static Object lambda7() throws Throwable {
        SimpleSymbol componentName = Lit23;
        SimpleSymbol textType = Lit4;
        runtime.setAndCoerceProperty$Ex(componentName, Lit24, "Hint for TextBox1", textType);
        return runtime.setAndCoerceProperty$Ex(componentName, Lit17, " insert the number and push call", textType);
    }

    /**
     * CALLINGPHONE's button label, REPL copy here and queued copy in lambda9.
     */
    static Object lambda8() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Lit27, Lit17, "CALL PHONE", Lit4);
    }

    static Object lambda9() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Lit27, Lit17, "CALL PHONE", Lit4);
    }

    /**
     * TextBox1.Text is copied into PhoneCallStart.PhoneNumber, coerced to text, before
     * MakePhoneCall runs with no arguments. The order matters because MakePhoneCall takes no
     * number of its own: with 12345 typed in TextBox1, the call uses 12345.
     */
    public Object CALLINGPHONE$Click() throws Throwable {
        runtime.setThisForm();
        SimpleSymbol phoneCall = Lit29;
        runtime.setAndCoerceProperty$Ex(phoneCall, Lit30, runtime.get$Mnproperty.apply2(Lit23, Lit17), Lit4);
        return runtime.callComponentMethod(phoneCall, Lit31, LList.Empty, LList.Empty);
    }

    /**
     * TextBox2's Hint, Text and Width, with Lit36 coerced as a number; lambda11 is the queued
     * copy.
     */
    static Object lambda10() throws Throwable {
        SimpleSymbol componentName = Lit34;
        SimpleSymbol textType = Lit4;
        runtime.setAndCoerceProperty$Ex(componentName, Lit24, "Hint for TextBox2", textType);
        runtime.setAndCoerceProperty$Ex(componentName, Lit17, "memry for remeber", textType);
        return runtime.setAndCoerceProperty$Ex(componentName, Lit35, Lit36, Lit37);
    }

    static Object lambda11() throws Throwable {
        SimpleSymbol componentName = Lit34;
        SimpleSymbol textType = Lit4;
        runtime.setAndCoerceProperty$Ex(componentName, Lit24, "Hint for TextBox2", textType);
        runtime.setAndCoerceProperty$Ex(componentName, Lit17, "memry for remeber", textType);
        return runtime.setAndCoerceProperty$Ex(componentName, Lit35, Lit36, Lit37);
    }

    /**
     * VerticalArrangement1's BackgroundColor (Lit42) and Width (Lit43), both coerced as numbers;
     * lambda13 is the queued copy.
     */
    static Object lambda12() throws Throwable {
        SimpleSymbol componentName = Lit40;
        SimpleSymbol numberType = Lit37;
        runtime.setAndCoerceProperty$Ex(componentName, Lit41, Lit42, numberType);
        return runtime.setAndCoerceProperty$Ex(componentName, Lit35, Lit43, numberType);
    }

    static Object lambda13() throws Throwable {
        SimpleSymbol componentName = Lit40;
        SimpleSymbol numberType = Lit37;
        runtime.setAndCoerceProperty$Ex(componentName, Lit41, Lit42, numberType);
        return runtime.setAndCoerceProperty$Ex(componentName, Lit35, Lit43, numberType);
    }

    /**
     * Button2's label and Width (Lit50, coerced as a number); lambda15 is the queued copy.
     */
    static Object lambda14() throws Throwable {
        SimpleSymbol componentName = Lit49;
        runtime.setAndCoerceProperty$Ex(componentName, Lit17, "Keyboard Phone", Lit4);
        return runtime.setAndCoerceProperty$Ex(componentName, Lit35, Lit50, Lit37);
    }

    static Object lambda15() throws Throwable {
        SimpleSymbol componentName = Lit49;
        runtime.setAndCoerceProperty$Ex(componentName, Lit17, "Keyboard Phone", Lit4);
        return runtime.setAndCoerceProperty$Ex(componentName, Lit35, Lit50, Lit37);
    }

    /**
     * MakePhoneCall runs without PhoneNumber being set here, so it uses whatever number
     * CALLINGPHONE$Click or PhoneNumberPicker1$AfterPicking last stored on PhoneCallStart.
     */
    public Object Button2$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callComponentMethod(Lit29, Lit31, LList.Empty, LList.Empty);
    }

    /**
     * PhoneNumberPicker1's label; lambda17 is the queued copy.
     */
    static Object lambda16() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Lit54, Lit17, "VIEW CONTACT AND CALL ", Lit4);
    }

    static Object lambda17() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Lit54, Lit17, "VIEW CONTACT AND CALL ", Lit4);
    }

    /**
     * Reads the picked contact off the picker. ContactName becomes Button1's Text, and the
     * picker's PhoneNumber, read again for each use, goes to TextBox1.Text and to
     * PhoneCallStart.PhoneNumber. MakePhoneCall then runs straight away, so picking a contact
     * starts the call with no further tap.
     */
    public Object PhoneNumberPicker1$AfterPicking() throws Throwable {
        runtime.setThisForm();
        SimpleSymbol textProperty = Lit17;
        SimpleSymbol picker = Lit54;
        SimpleSymbol textType = Lit4;
        Object contactName = runtime.get$Mnproperty.apply2(picker, Lit56);
        runtime.setAndCoerceProperty$Ex(Lit16, textProperty, contactName, textType);
        SimpleSymbol phoneNumberProperty = Lit30;
        runtime.setAndCoerceProperty$Ex(Lit23, textProperty, runtime.get$Mnproperty.apply2(picker, phoneNumberProperty),
                textType);
        SimpleSymbol phoneCall = Lit29;
        runtime.setAndCoerceProperty$Ex(phoneCall, phoneNumberProperty,
                runtime.get$Mnproperty.apply2(picker, phoneNumberProperty), textType);
        return runtime.callComponentMethod(phoneCall, Lit31, LList.Empty, LList.Empty);
    }

    /**
     * Button3's BackgroundColor, FontSize 18, Shape 2, Text Menu and Width, all coerced as numbers
     * except the text; lambda19 is the queued copy.
     */
    static Object lambda18() throws Throwable {
        SimpleSymbol componentName = Lit60;
        SimpleSymbol numberType = Lit37;
        runtime.setAndCoerceProperty$Ex(componentName, Lit41, Lit61, numberType);
        runtime.setAndCoerceProperty$Ex(componentName, Lit62, Lit63, numberType);
        runtime.setAndCoerceProperty$Ex(componentName, Lit64, Lit65, numberType);
        runtime.setAndCoerceProperty$Ex(componentName, Lit17, "Menu", Lit4);
        return runtime.setAndCoerceProperty$Ex(componentName, Lit35, Lit66, numberType);
    }

    static Object lambda19() throws Throwable {
        SimpleSymbol componentName = Lit60;
        SimpleSymbol numberType = Lit37;
        runtime.setAndCoerceProperty$Ex(componentName, Lit41, Lit61, numberType);
        runtime.setAndCoerceProperty$Ex(componentName, Lit62, Lit63, numberType);
        runtime.setAndCoerceProperty$Ex(componentName, Lit64, Lit65, numberType);
        runtime.setAndCoerceProperty$Ex(componentName, Lit17, "Menu", Lit4);
        return runtime.setAndCoerceProperty$Ex(componentName, Lit35, Lit66, numberType);
    }

    /**
     * Same action as Button1$Click, opening Screen1 with text as the argument type, but using its
     * own position-tagged type list Lit68.
     */
    public Object Button3$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen1"), Lit68,
                "open another screen");
    }

    /**
     * Gives the bare class name that dispatchGenericEvent builds handler symbols from, for example
     * Button for a Button component; a null object raises NullPointerException.
     */
    public String getSimpleName(Object object) {
        return object.getClass().getSimpleName();
    }

    @Override
    public void onCreate(Bundle icicle) {
        // Classic mode is switched on ahead of super.onCreate so the flag is already set while the
        // base onCreate runs.
        AppInventorCompatActivity.setClassicModeFromYail(true);
        super.onCreate(icicle);
    }

    public void androidLogForm(Object message) {
    }

    /**
     * Binds name in the form environment. run uses it for handlers, and $define uses it for the
     * form itself and for every component it creates.
     */
    public void addToFormEnvironment(Symbol name, Object object) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, form$Mnenvironment, object));
        form$Mnenvironment.put(name, object);
    }

    public Object lookupInFormEnvironment(Symbol name, Object default$Mnvalue) {
        Environment environment = form$Mnenvironment;
        // Falls back to default$Mnvalue when the environment has not been made yet (null) or the
        // name is unbound, so a lookup before run cannot fail on a null environment.
        return (environment != null && environment.isBound(name)) ? form$Mnenvironment.get(name) : default$Mnvalue;
    }

    public boolean isBoundInFormEnvironment(Symbol name) {
        // Unlike the lookup, this has no null check, so it needs run to have created
        // form$Mnenvironment first.
        return form$Mnenvironment.isBound(name);
    }

    public void addToGlobalVarEnvironment(Symbol name, Object object) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, global$Mnvar$Mnenvironment,
                object));
        // Binds a global variable; $define calls this with each queued variable and the value its
        // thunk produced.
        global$Mnvar$Mnenvironment.put(name, object);
    }

    public void addToEvents(Object component$Mnname, Object event$Mnname) {
        // Prepends a (component . event) pair; $define walks the list without reversing it, so
        // events register newest first.
        events$Mnto$Mnregister = lists.cons(lists.cons(component$Mnname, event$Mnname), events$Mnto$Mnregister);
    }

    public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnname,
            Object init$Mnthunk) {
        // Prepends a (container type name thunk) list; $define reads these slots with car, cadr,
        // caddr and cadddr.
        components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname,
                init$Mnthunk), components$Mnto$Mncreate);
    }

    public void addToGlobalVars(Object var, Object val$Mnthunk) {
        // Prepends a (var thunk) list; the thunk is called later by $define and only its result is
        // bound.
        global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), global$Mnvars$Mnto$Mncreate);
    }

    public void addToFormDoAfterCreation(Object thunk) {
        // Prepends a thunk that $define forces with misc.force; run passes a Promise here.
        form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
    }

    public void sendError(Object error) {
        // Passes the error's string form to RetValManager; a null error goes through as null.
        RetValManager.sendError(error == null ? null : error.toString());
    }

    public void processException(Object ex) {
        try {
            // getMessage is reached through named-part lookup (Lit1) and then applied, so any
            // object with that method works. The alert is titled with the YailRuntimeError's error
            // type, or Runtime Error for any other exception, and receives End Application as its
            // final argument.
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, Lit1));
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
                    ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
                    "End Application");
        } catch (Throwable undeclared$) {
            // Any failure while building or showing the alert is rethrown unchecked.
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName,
            Object[] args) {
        // An event is handled only when the registered name is bound to this very component
        // object, compared with ==. If another object is bound under that name, nothing happens
        // and false is returned. If the name is not bound at all, the delegation for that name and
        // event is removed.
        SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
        boolean boundInFormEnvironment = isBoundInFormEnvironment(registeredObject);
        boolean handled = false;
        if (boundInFormEnvironment) {
            if (lookupInFormEnvironment(registeredObject) == componentObject) {
                // The handler is found under the symbol EventDispatcher.makeFullEventName returns;
                // run binds handlers under names such as Button1$Click.
                Object handler = lookupHandler(registeredComponentName, eventName);
                try {
                    // The event's Java arguments become a Scheme list starting at index 0 and are
                    // applied to the handler.
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                    // handled is set only after apply returns normally, so a StopBlocksExecution,
                    // which is swallowed, or any other caught exception leaves the result false.
                    handled = true;
                } catch (StopBlocksExecution execution) {
                } catch (PermissionException exception) {
                    exception.printStackTrace();
                    // A PermissionNeeded event raised by the form itself goes to processException;
                    // any other permission failure is reported through PermissionDenied with the
                    // permission that was needed.
                    if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded")) {
                        processException(exception);
                    } else {
                        PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
                    }
                } catch (Throwable exception) {
                    // Every other failure is logged, printed and shown to the user through
                    // processException.
                    androidLogForm(exception.getMessage());
                    exception.printStackTrace();
                    processException(exception);
                }
            }
        } else {
            EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
        }
        return handled;
    }

    @Override
    public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled,
            Object[] args) {
        // Looks for a handler named any$ plus the component's class name plus $ plus the event,
        // for example any$Button$Click for a Button's Click. Boolean.FALSE from the lookup means
        // none is bound, and the event is ignored.
        SimpleSymbol handler$Mnsymbol = misc.string$To$Symbol(strings.stringAppend("any$", getSimpleName(componentObject),
                "$", eventName));
        Object handler = lookupInFormEnvironment(handler$Mnsymbol);
        if (handler != Boolean.FALSE) {
            try {
                // The handler receives the component, notAlreadyHandled as a Boolean, and then the
                // event's own arguments.
                Scheme.apply.apply2(handler,
                        lists.cons(componentObject,
                        lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
            } catch (StopBlocksExecution execution) {
            } catch (PermissionException exception) {
                exception.printStackTrace();
                // The permission rule is the same as in dispatchEvent.
                if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded")) {
                    processException(exception);
                } else {
                    PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
                }
            } catch (Throwable exception) {
                androidLogForm(exception.getMessage());
                exception.printStackTrace();
                processException(exception);
            }
        }
    }

    public Object lookupHandler(Object componentName, Object eventName) {
        // Both names are turned into strings, with null staying null, joined by
        // EventDispatcher.makeFullEventName and looked up as a symbol; the result is Boolean.FALSE
        // when the name is unbound.
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null
                ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
    }

    // Builds the screen: registers events, creates the components, sets globals and runs the init thunks.
    @Override
    public void $define() {
        try {
            // Makes Scheme the default Kawa language before run and the queued thunks execute.
            Language.setDefaults(Scheme.getInstance());
            try {
                // An Exception from run is logged and alerted, and building continues with
                // whatever run had queued.
                run();
            } catch (Exception exception) {
                androidLogForm(exception.getMessage());
                processException(exception);
            }
            Phone = this;
            // Binding the form under its own symbol Phone must come before component creation:
            // top-level entries name Phone as their container, and without this binding the lookup
            // would return Boolean.FALSE.
            addToFormEnvironment(Lit0, this);
            Pair eventPair;
            // Each queued (component . event) pair is registered for delegation to this form, with
            // both names converted to strings.
            for (Object rest = events$Mnto$Mnregister; rest != LList.Empty; rest = eventPair.getCdr()) {
                try {
                    eventPair = (Pair) rest;
                } catch (ClassCastException e) {
                    // A non-Pair before the end of the list raises WrongType.
                    throw new WrongType(e, "arg0", -2, rest);
                }
                Object event$Mninfo = eventPair.getCar();
                Object componentName = lists.car.apply1(event$Mninfo);
                String componentNameText = componentName == null ? null : componentName.toString();
                Object eventName = lists.cdr.apply1(event$Mninfo);
                EventDispatcher.registerEventForDelegation(this, componentNameText,
                        eventName == null ? null : eventName.toString());
            }
            try {
                // Reversed once into the order run added them; the creation, init-thunk and
                // initialize loops all reuse this list.
                LList components = lists.reverse(components$Mnto$Mncreate);
                // *the-null-value* is queued after run's globals, and since lambda$Fn1 returns
                // null, that global ends up bound to null.
                addToGlobalVars(Lit2, lambda$Fn1);
                Pair thunkPair;
                // After-creation thunks are forced in add order before any component exists; on
                // the queued path this applies the form's own properties through lambda$Fn2.
                for (Object rest = lists.reverse(form$Mndo$Mnafter$Mncreation); rest != LList.Empty;
                        rest = thunkPair.getCdr()) {
                    try {
                        thunkPair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    misc.force(thunkPair.getCar());
                }
                Pair componentPair;
                // Creates components in add order. The first entry, (Phone,
                // HorizontalScrollArrangement, HorizontalScrollArrangement1, #f), finds the form
                // under Phone, builds the arrangement and binds it, so the next entry, Button1,
                // can then find HorizontalScrollArrangement1 as its container.
                for (Object rest = components; rest != LList.Empty; rest = componentPair.getCdr()) {
                    try {
                        componentPair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object component$Mninfo = componentPair.getCar();
                    Object component$Mnname = lists.caddr.apply1(component$Mninfo);
                    Object component$Mntype = lists.cadr.apply1(component$Mninfo);
                    Object containerName = lists.car.apply1(component$Mninfo);
                    Symbol containerSymbol;
                    try {
                        containerSymbol = (Symbol) containerName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
                    }
                    Object component$Mncontainer = lookupInFormEnvironment(containerSymbol);
                    // Invoke.make builds the class named by the type string, passing the container
                    // as the one constructor argument.
                    Object component$Mnobject = Invoke.make.apply2(component$Mntype, component$Mncontainer);
                    // The new object is stored in the Java field named like the component, which
                    // is why field names must match component symbols.
                    SlotSet.set$Mnfield$Ex.apply3(this, component$Mnname, component$Mnobject);
                    Symbol componentSymbol;
                    try {
                        componentSymbol = (Symbol) component$Mnname;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 0, component$Mnname);
                    }
                    // Binding it here lets later entries use this component as their container and
                    // lets dispatchEvent match it by name.
                    addToFormEnvironment(componentSymbol, component$Mnobject);
                }
                Object var$Mnval$Mnpairs = lists.reverse(global$Mnvars$Mnto$Mncreate);
                Pair varPair;
                // For each (var thunk) pair the thunk is called now, and its result is bound in
                // the global variable environment.
                for (Object rest = var$Mnval$Mnpairs; rest != LList.Empty; rest = varPair.getCdr()) {
                    try {
                        varPair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object var$Mnval = varPair.getCar();
                    Object var = lists.car.apply1(var$Mnval);
                    Object val$Mnthunk = lists.cadr.apply1(var$Mnval);
                    Symbol varSymbol;
                    try {
                        varSymbol = (Symbol) var;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 0, var);
                    }
                    addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(val$Mnthunk));
                }
                Pair initPair;
                // Design-property thunks run only once every component exists. Entries holding
                // Boolean.FALSE, namely HorizontalScrollArrangement1, HorizontalArrangement1 and
                // PhoneCallStart, are skipped.
                for (Object rest = components; rest != LList.Empty; rest = initPair.getCdr()) {
                    try {
                        initPair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object component$Mninfo = initPair.getCar();
                    Object init$Mnthunk = lists.cadddr.apply1(component$Mninfo);
                    if (init$Mnthunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(init$Mnthunk);
                    }
                }
                Pair initializePair;
                // Finally each component, read back from its field by name, goes through
                // callInitialize in add order.
                for (Object rest = components; rest != LList.Empty; rest = initializePair.getCdr()) {
                    try {
                        initializePair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object component$Mninfo = initializePair.getCar();
                    Object component$Mnname = lists.caddr.apply1(component$Mninfo);
                    callInitialize(SlotGet.field.apply2(this, component$Mnname));
                }
            } catch (YailRuntimeError exception) {
                // A YailRuntimeError at any stage after the events loop is alerted, and the
                // remaining steps are skipped; other throwables escape through rethrow$.
                processException(exception);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Joins the names of the given symbols into one symbol. Each name is pushed onto a list, which
     * leaves them reversed; reverseInPlace restores the order, string-append joins them and
     * string->symbol gives the result. Symbols Button1 and Click give Button1Click, while a
     * non-symbol argument raises WrongType for symbol->string.
     */
    public static SimpleSymbol lambda1symbolAppend$V(Object[] argsArray) throws Throwable {
        LList symbols = LList.makeList(argsArray, 0);
        Object result = LList.Empty;
        Object rest = symbols;
        while (rest != LList.Empty) {
            Pair pair;
            try {
                pair = (Pair) rest;
            } catch (ClassCastException e) {
                throw new WrongType(e, "arg0", -2, rest);
            }
            rest = pair.getCdr();
            Object car = pair.getCar();
            Symbol symbol;
            try {
                symbol = (Symbol) car;
            } catch (ClassCastException e) {
                throw new WrongType(e, "symbol->string", 1, car);
            }
            result = Pair.make(misc.symbol$To$String(symbol), result);
        }
        Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(result));
        CharSequence sequence;
        try {
            sequence = (CharSequence) appended;
        } catch (ClassCastException e) {
            throw new WrongType(e, "string->symbol", 1, appended);
        }
        return misc.string$To$Symbol(sequence);
    }

    static Object lambda2() {
        // Body of lambda$Fn1; this null becomes the value bound to *the-null-value*.
        return null;
    }

    public Phone() {
        // One Phone$frame is shared by every procedure object and is pointed back at this instance
        // before any ModuleMethod is made. Each selector number must match the Phone$frame case
        // that calls the intended method. Names are Lit symbols or plain strings, and null for
        // anonymous thunks.
        ModuleInfo.register(this);
        Phone$frame frame = new Phone$frame();
        frame.$main = this;
        get$Mnsimple$Mnname = new ModuleMethod(frame, 1, Lit72, 4097);
        onCreate = new ModuleMethod(frame, 2, "onCreate", 4097);
        android$Mnlog$Mnform = new ModuleMethod(frame, 3, Lit73, 4097);
        add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4, Lit74, 8194);
        lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, Lit75, 8193);
        is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7, Lit76, 4097);
        add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 8, Lit77, 8194);
        add$Mnto$Mnevents = new ModuleMethod(frame, 9, Lit78, 8194);
        add$Mnto$Mncomponents = new ModuleMethod(frame, 10, Lit79, 16388);
        add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 11, Lit80, 8194);
        add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 12, Lit81, 4097);
        send$Mnerror = new ModuleMethod(frame, 13, Lit82, 4097);
        process$Mnexception = new ModuleMethod(frame, 14, "process-exception", 4097);
        dispatchEvent = new ModuleMethod(frame, 15, Lit83, 16388);
        dispatchGenericEvent = new ModuleMethod(frame, 16, Lit84, 16388);
        lookup$Mnhandler = new ModuleMethod(frame, 17, Lit85, 8194);
        ModuleMethod nullValueThunk = new ModuleMethod(frame, 18, null, 0);
        nullValueThunk.setProperty("source-location", "/tmp/runtime17162746080870568969.scm:634");
        lambda$Fn1 = nullValueThunk;
        $define = new ModuleMethod(frame, 19, "$define", 0);
        // lambda$Fn2 through lambda$Fn18 take selectors 20 to 40 in order, with the handlers'
        // selectors interleaved among them, mirroring apply0's switch in Phone$frame.
        lambda$Fn2 = new ModuleMethod(frame, 20, null, 0);
        lambda$Fn3 = new ModuleMethod(frame, 21, null, 0);
        lambda$Fn4 = new ModuleMethod(frame, 22, null, 0);
        Button1$Click = new ModuleMethod(frame, 23, Lit20, 0);
        lambda$Fn5 = new ModuleMethod(frame, 24, null, 0);
        lambda$Fn6 = new ModuleMethod(frame, 25, null, 0);
        lambda$Fn7 = new ModuleMethod(frame, 26, null, 0);
        lambda$Fn8 = new ModuleMethod(frame, 27, null, 0);
        CALLINGPHONE$Click = new ModuleMethod(frame, 28, Lit32, 0);
        lambda$Fn9 = new ModuleMethod(frame, 29, null, 0);
        lambda$Fn10 = new ModuleMethod(frame, 30, null, 0);
        lambda$Fn11 = new ModuleMethod(frame, 31, null, 0);
        lambda$Fn12 = new ModuleMethod(frame, 32, null, 0);
        lambda$Fn13 = new ModuleMethod(frame, 33, null, 0);
        lambda$Fn14 = new ModuleMethod(frame, 34, null, 0);
        Button2$Click = new ModuleMethod(frame, 35, Lit52, 0);
        lambda$Fn15 = new ModuleMethod(frame, 36, null, 0);
        lambda$Fn16 = new ModuleMethod(frame, 37, null, 0);
        PhoneNumberPicker1$AfterPicking = new ModuleMethod(frame, 38, Lit57, 0);
        lambda$Fn17 = new ModuleMethod(frame, 39, null, 0);
        lambda$Fn18 = new ModuleMethod(frame, 40, null, 0);
        Button3$Click = new ModuleMethod(frame, 41, Lit69, 0);
    }

    public Object lookupInFormEnvironment(Symbol symbol) {
        // Uses Boolean.FALSE as the not-found value, which is why callers test results against
        // Boolean.FALSE. A name bound to Boolean.FALSE therefore looks the same as an unbound one.
        return lookupInFormEnvironment(symbol, Boolean.FALSE);
    }

    @Override
    public void run() {
        // Runnable entry point: the values run($ctx) writes go to VoidConsumer, any throwable is
        // caught, and it is handed with the saved consumer to ModuleBody.runCleanup.
        CallContext $ctx = CallContext.getInstance();
        Consumer saveConsumer = $ctx.consumer;
        $ctx.consumer = VoidConsumer.instance;
        Throwable $ex;
        try {
            run($ctx);
            $ex = null;
        } catch (Throwable ex) {
            $ex = ex;
        }
        ModuleBody.runCleanup($ctx, $ex, saveConsumer);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked Throwable leave without a throws clause. The
        // RuntimeException return type only lets callers write throw rethrow$(...); the method
        // never returns normally.
        throw (T) thrown;
    }
}
