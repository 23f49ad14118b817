// Stand-in for Compose's LegacyTextInputMethodRequest.
package unnamed;

import kotlin.jvm.functions.Function1;

public class Sink {
    public Mapping mapping;
    public InjectionLexerInterpreter interpreter;
    public Registry registry;
    public Function1 action;
    public Object primaryValue;
    public Object secondaryValue;
    public LocalValue localValue;
}
