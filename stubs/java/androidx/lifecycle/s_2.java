package androidx.lifecycle;

public class s_2<T> extends MutableLiveData<T> {
    public s_2() { }

    public s_2(T value) { super(value); }

    public T d() { return getValue(); }

    public void e(LifecycleOwner owner, Observer<? super T> observer) { observe(owner, observer); }

    public void i(T value) { postValue(value); }

    public void k(T value) { setValue(value); }
}
