// Stand-in for the result of the maps library's initializer: carries nothing.
package c.e.b.b.i;

public class a_2 {
}
