/*
 * Builds a lazily bound Deprecated annotation. Its message is a string, its replaceWith is a
 * nested ReplaceWith annotation holding the expression and an always empty imports list, and its
 * level is an enum entry named by the caller. Each annotation's arguments are ValuePair arrays
 * turned into maps keyed by the ResourceKey constants.
 */
package unnamed;

import java.util.Map;

public abstract class DeprecationAnnotations {
   public static final ResourceKey MESSAGE_KEY = ResourceKey.of("message");
   public static final ResourceKey REPLACE_WITH_KEY = ResourceKey.of("replaceWith");
   public static final ResourceKey LEVEL_KEY = ResourceKey.of("level");
   public static final ResourceKey EXPRESSION_KEY = ResourceKey.of("expression");
   public static final ResourceKey IMPORTS_KEY = ResourceKey.of("imports");

   public static final LazyTypeBinding createDeprecated(TypeSource source, String message, String replaceWith, String level) {
      TypeDescriptor replaceWithType = BuiltinNames.REPLACE_WITH;
      ValuePair[] replaceWithArgs = new ValuePair[2];
      StringValue expression = new StringValue(replaceWith);
      replaceWithArgs[0] = new ValuePair(EXPRESSION_KEY, expression);
      TypeSourceLambda importsType = new TypeSourceLambda(source, 0);
      ListValue imports = new ListValue(NoItems.EMPTY, importsType);
      replaceWithArgs[1] = new ValuePair(IMPORTS_KEY, imports);
      Map replaceWithMap = MapUtil.mapOfPairs(replaceWithArgs);

      LazyTypeBinding replaceBuiltInAnnotation;
      // Built first because the Deprecated arguments embed it through AnnotationValueRef.
      replaceBuiltInAnnotation = new LazyTypeBinding(source, replaceWithType, replaceWithMap);

      ValuePair[] deprecatedArgs = new ValuePair[3];
      TypeDescriptor deprecatedType = BuiltinNames.DEPRECATED;
      deprecatedArgs[0] = new ValuePair(MESSAGE_KEY, new StringValue(message));
      deprecatedArgs[1] = new ValuePair(REPLACE_WITH_KEY, new AnnotationValueRef((Object) replaceBuiltInAnnotation));
      TypeDescriptor levelType = BuiltinNames.DEPRECATION_LEVEL;
      // The enum class is addressed by DEPRECATION_LEVEL's enclosing name plus the last segment of
      // its path.
      ClassRef levelClass = new ClassRef(levelType.enclosing(), levelType.path.lastSegment());
      // The level string is used as given for the entry name, so "ERROR" yields entry ERROR of
      // that class.
      ResourceKey levelName = ResourceKey.of(level);
      EnumEntryValue levelValue = new EnumEntryValue(levelClass, levelName);
      deprecatedArgs[2] = new ValuePair(LEVEL_KEY, levelValue);
      Map deprecatedMap = MapUtil.mapOfPairs(deprecatedArgs);
      return new LazyTypeBinding(source, deprecatedType, deprecatedMap);
   }


}
