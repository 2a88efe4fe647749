// Stand-in for a database helper base that the app declares (DBManager extends it) but never uses.
package a.a.c.a;

public abstract class a_2 {
}
