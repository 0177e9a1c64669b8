// Stand-in for Brigadier's dispatcher: it holds the registered tree and runs a typed line through
// it, word by word.
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.HashMap;
import java.util.Map;

public final class CommandDispatcher<S> {
    private final ArgumentBuilder<S> root = new ArgumentBuilder<>("", null);

    public void register(ArgumentBuilder<S> command) {
        root.then(command);
    }

    /** Runs a line without its leading slash; a line that does not reach a command runs nothing. */
    public int execute(String line, S source) throws CommandSyntaxException {
        ArgumentBuilder<S> node = root;
        Map<String, Object> arguments = new HashMap<>();
        for (String word : line.trim().split(" +")) {
            node = child(node, word, arguments);
        }
        if (node.command == null) {
            throw new CommandSyntaxException("Incomplete command: " + line);
        }
        return node.command.applyAsInt(new CommandContext<>(source, arguments));
    }

    private ArgumentBuilder<S> child(ArgumentBuilder<S> node, String word, Map<String, Object> arguments)
            throws CommandSyntaxException {
        for (ArgumentBuilder<S> child : node.children) {
            if (child.type == null && child.name.equals(word)) {
                return child;
            }
        }
        for (ArgumentBuilder<S> child : node.children) {
            if (child.type != null) {
                arguments.put(child.name, child.type.parse(word));
                return child;
            }
        }
        throw new CommandSyntaxException("Unknown or misplaced word: " + word);
    }
}
