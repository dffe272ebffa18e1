package r4;

public interface AddressListBindingBase extends androidx.viewbinding.ViewBinding { }
