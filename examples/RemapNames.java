import com.renmelor.payment.command.universal.NameRemapper;

// Prints what NameRemapper's three remap calls return for the names given:
// descriptor, class name, member name, then the method's parameter class names, if any.
public class RemapNames {

    public static void main(String[] args) throws ClassNotFoundException {
        Class clazz = Class.forName(args[1]);
        Class[] paramTypes = new Class[args.length - 3];
        for (int i = 0; i < paramTypes.length; ++i) {
            paramTypes[i] = Class.forName(args[i + 3]);
        }
        System.out.println("descriptor: " + NameRemapper.remapDescriptor(args[0]));
        System.out.println("method: " + NameRemapper.remapMethodName(args[2], clazz, paramTypes));
        System.out.println("field: " + NameRemapper.remapFieldName(clazz, args[2]));
    }
}
