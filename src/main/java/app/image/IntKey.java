/*
 * Value key of three ints with equality over all three fields and a matching hash; the exact class
 * check means a subclass instance never equals it.
 */
package app.image;

public class IntKey {

    public int first;
    public int second;
    public int third;

    public IntKey(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || IntKey.class != object.getClass()) return false;
        IntKey intKey = (IntKey) object;
        if (first != intKey.first) return false;
        if (second != intKey.second) return false;
        return third == intKey.third;
    }

    @Override
    public int hashCode() {
        // Example: (1, 2, 3) gives 1*31+2 = 33, then 33*31+3 = 1026.
        int result = first;
        result = 31 * result + second;
        result = 31 * result + third;
        return result;
    }
}
