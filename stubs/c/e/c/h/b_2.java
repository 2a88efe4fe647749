// Stand-in for the Firebase Cloud Messaging remote message: carries nothing.
package c.e.c.h;

public class b_2 {
}
