package unnamed

class ReadElementSuspend(val parser: JsonTreeParser) {

    // Chooses how to read the next element from the type of the upcoming token.
    suspend operator fun invoke(scope: RecursiveScope): JsonNode? {
        val lexer = parser.lexer as JsonLexer
        // Peeks without consuming the token. Any other token fails through the lexer.
        return when (lexer.peekNextToken()) {
            1.toByte() -> parser.readValue(true)
            0.toByte() -> parser.readValue(false)
            6.toByte() -> parser.readObject(scope)
            8.toByte() -> parser.readArray()
            else -> lexer.fail("Can't begin reading element, unexpected token")
        }
    }

}
