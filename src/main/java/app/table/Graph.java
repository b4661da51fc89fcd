package app.table;

import app.base.Edge;
import app.base.Node;

import java.util.HashMap;
import java.util.Map;

/**
 * Graph that keeps a Reporter for each edge and an Environment for each node.
 */
public class Graph extends app.base.Graph {

    private final Map reporters = new HashMap();

    private final Map environments = new HashMap();

    /**
     * @return The edge's Reporter, made on first request.
     */
    public Reporter getReporter(Edge edge) {
        Reporter reporter = (Reporter) reporters.get(edge);
        if (reporter == null) {
            reporter = new Reporter();
            reporters.put(edge, reporter);
        }
        return reporter;
    }

    /**
     * @return The node's Environment, made on first request.
     */
    public Environment getEnvironment(Node node) {
        Environment environment = (Environment) environments.get(node);
        if (environment == null) {
            environment = new Environment();
            environments.put(node, environment);
        }
        return environment;
    }

}
