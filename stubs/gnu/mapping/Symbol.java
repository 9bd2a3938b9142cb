// Stand-in for Kawa 1.x's gnu.mapping.Symbol: a name. Symbols are compared by identity, so only
// interned ones (see SimpleSymbol.readResolve) are used as keys.
package gnu.mapping;

public abstract class Symbol {
    private final String name;

    protected Symbol(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
