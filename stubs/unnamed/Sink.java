// Stand-in for Compose's LegacyTextInputMethodRequest.
package unnamed;

public class Sink {
    public Mapping mapping;
    public InjectionLexerInterpreter interpreter;
    public Registry registry;
    public Action action;
    public Object primaryValue;
    public Object secondaryValue;
    public LocalValue localValue;
}
