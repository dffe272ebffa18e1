package binding;

public interface AddressListBindingBase extends androidx.viewbinding.ViewBinding { }
